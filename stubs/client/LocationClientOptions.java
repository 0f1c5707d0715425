// Stand-in for the HMS location kit's client options (merged into the app under this name): the context
// and the mode the client is made for.
package client;

import android.content.Context;

public class LocationClientOptions {
    public final Context context;
    public final int mode;

    public LocationClientOptions(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }
}
