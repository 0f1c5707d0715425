// Stand-in for the HMS location kit's location engine (merged into the app under this name; HMS is not
// served): one shared instance.
package app.engine;

public final class LocationEngine {
    private static final LocationEngine INSTANCE = new LocationEngine();

    private LocationEngine() {
    }

    public static LocationEngine getInstance() {
        return INSTANCE;
    }
}
