// Stand-in for Room's Migration (androidx.room is not served): a step from startVersion to endVersion.
package migration;

public abstract class SchemaMigration {
    public final int startVersion;
    public final int endVersion;

    public SchemaMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }
}
