// Stand-in for Play services' GoogleApi (its client base, not public in the served library): the context,
// the activity, the API it serves and its connection callbacks.
package api;

import android.content.Context;

import app.databinding.util.ApiSpec;

import compat.ContextWrapperCompat;

public class ApiClient {
    public final Context context;
    public final ContextWrapperCompat activity;
    public final ApiSpec api;
    public final ConnectionCallbacks connectionCallbacks;
    public final ConnectionFailedListener connectionFailedListener;

    public ApiClient(Context context, ContextWrapperCompat activity, ApiSpec api, ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.activity = activity;
        this.api = api;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }
}
