// Stand-in for the HMS location kit's client (merged into the app under this name; HMS is not served),
// what app.location3.CheckUtils.getLocationClient hands out.
package client;

public class LocationClient {
    public final LocationClientOptions options;

    public LocationClient(LocationClientOptions options) {
        this.options = options;
    }
}
