/*
 * Swaps two header views as the app bar moves: the expanded header shows only at offset zero, the
 * collapsed one at any other offset.
 */
package app.clinic2

import android.view.View
import com.google.android.material.appbar.AppBarLayout

/**
 * 完全展开时显示顶部布局，否则显示折叠后的顶部布局。
 */
class AppBarOffsetListener : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Looked up on each offset change; each view must exist in this app bar.
        val topLayout = appBarLayout.findViewById<View>(2131296915)
        val collapsingTopLayout = appBarLayout.findViewById<View>(2131297415)

        if (verticalOffset == 0) {
            topLayout.visibility = View.VISIBLE
            collapsingTopLayout.visibility = View.GONE
        } else {
            topLayout.visibility = View.GONE
            collapsingTopLayout.visibility = View.VISIBLE
        }
    }
}
