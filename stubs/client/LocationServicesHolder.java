// Stand-in for the HMS location kit's shared client holder (merged into the app under this name).
package client;

public final class LocationServicesHolder {
    public static LocationClientHolder instance;

    private LocationServicesHolder() {
    }
}
