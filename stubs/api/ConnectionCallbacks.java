// Stand-in for Play services' GoogleApiClient.ConnectionCallbacks under the name the app's location client
// takes it by.
package api;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
