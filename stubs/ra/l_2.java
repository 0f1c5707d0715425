// Stand-in for the HMS location kit's context holder (HMS is not served): b(context) keeps the application
// context, c() hands it out.
package ra;

import android.content.Context;

public final class l_2 {
    private static Context context;

    private l_2() {}

    public static void b(Context value) {
        context = value.getApplicationContext() != null ? value.getApplicationContext() : value;
    }

    public static Context c() {
        return context;
    }
}
