package app.databinding.util;

/**
 * The listener holder of a location callback: the dispatcher that runs its events and the task source it completes.
 * The minifier gave the same name to a Play services API descriptor (app.adapter.FusedLocationClient's API): its
 * name, client builder and client key.
 */
public class ApiSpec {
    public Object dispatcher;
    public Object source;
    public String name;
    public Object clientBuilder;
    public Object clientKey;

    public ApiSpec() {
    }

    public ApiSpec(String name, Object clientBuilder, Object clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
