/*
 * ApiClient subclass for the location services API that only forwards its constructor arguments.
 * The static API spec, labelled "LocationServices.API", is built once at class load from a
 * ClientBuilder and a NetworkHelper and shared by every instance.
 */
package app.adapter;

import android.content.Context;

import api.ApiClient;
import api.ConnectionCallbacks;
import api.ConnectionFailedListener;

import app.databinding.util.ApiSpec;
import app.network2.NetworkHelper;

import client.ClientBuilder;

import compat.ContextWrapperCompat;

public final class FusedLocationClient extends ApiClient {
    public static final ApiSpec API;

    static {
        NetworkHelper networkHelper = new NetworkHelper(16);
        API = new ApiSpec("LocationServices.API", new ClientBuilder(1), networkHelper);
    }

    public FusedLocationClient(Context context, ContextWrapperCompat activity, ApiSpec apiSpec, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, activity, apiSpec, connectionCallbacks, connectionFailedListener);
    }
}
