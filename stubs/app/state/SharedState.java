// Stand-in for the HMS AppGallery Connect configuration of one package (merged into the app under this
// name): the instance app.registry.ServiceRegistry keeps per package name.
package app.state;

import android.content.Context;

import app.registry.ServiceRegistry;

public class SharedState extends ServiceRegistry {
    public final Context context;
    public final String packageName;

    public SharedState(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }
}
