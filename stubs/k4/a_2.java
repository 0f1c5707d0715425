// Stand-in for Crashlytics' feature flags (minified name; Crashlytics is not served): collect reports,
// collect ANRs, collect build ids.
package k4;

public class a_2 {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public a_2(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
