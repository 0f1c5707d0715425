// Stand-in for Material TabLayout's tab view as the minifier named it: its content's width and height
// (package-private in the served material).
package z3;

import android.content.Context;
import android.view.View;

public class g_2 extends View {
    public g_2(Context context) {
        super(context);
    }

    public int getContentWidth() {
        return getWidth();
    }

    public int getContentHeight() {
        return getHeight();
    }
}
