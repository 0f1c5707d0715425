// Stand-in for androidx.recyclerview's ViewBoundsCheck.Callback, package-private in the served library
// (app.dispatch.TaggedHandler implements it over a LayoutManager's vertical bounds).
package recycler;

import android.view.View;

public interface BoundsCallback {
    int getTopPadding();

    int getAvailableHeight();

    int getViewTop(View view);

    int getViewBottom(View view);

    View getChildAt(int index);
}
