// Stand-in for Material's ViewUtils as the minifier named it (d = dpToPx).
package o3;

import android.content.Context;
import android.util.TypedValue;

public final class h {
    private h() {
    }

    public static float d(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
