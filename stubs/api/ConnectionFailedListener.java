// Stand-in for Play services' GoogleApiClient.OnConnectionFailedListener under the name the app's location
// client takes it by.
package api;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
