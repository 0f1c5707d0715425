// Stand-in for CardView's CardViewDelegate (minified name) that app.network2.NetworkHelper updates: the
// card's background drawable (b), the card (c) and its shadow padding (r).
package app.databinding.util;

import android.graphics.drawable.Drawable;
import android.view.View;

public class r_2 {
    public Drawable b;
    public View c;

    public void r(int left, int top, int right, int bottom) {
        if (c != null) {
            c.setPadding(left, top, right, bottom);
        }
    }
}
