// Stand-in for the HMS location kit's VDR constants (merged into the app under this name): the path of
// its alveNo file, unset here (HMS is not served).
package vdrconfig;

public final class VdrConstants {
    public static String alveNoPath = "";

    private VdrConstants() {
    }
}
