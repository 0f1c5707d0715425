// Stand-in for datatransport's Logging tag helper, private in the served library.
package logging;

public final class LogTags {
    public static String tagFor(String name) {
        return "TRuntime." + name;
    }
}
