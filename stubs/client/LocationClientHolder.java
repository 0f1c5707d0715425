// Stand-in for the HMS location kit's client holder (merged into the app under this name): its factory
// makes a client over the options it was made with.
package client;

public class LocationClientHolder {
    public final Factory clientFactory;

    public LocationClientHolder(LocationClientOptions options) {
        this.clientFactory = new Factory(options);
    }

    public static final class Factory {
        private final LocationClientOptions options;

        Factory(LocationClientOptions options) {
            this.options = options;
        }

        public Object create() {
            return new LocationClient(options);
        }
    }
}
