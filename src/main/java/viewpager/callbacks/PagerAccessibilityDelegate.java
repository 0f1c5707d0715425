/*
 * Stops snapping for a ViewPager2 while the ScrollTracker stored in its n.b field reports
 * snapSuppressed, returning no snap view; otherwise the base class chooses it.
 */
package viewpager.callbacks;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import recycler.AccessibilityDelegateBase;

public final class PagerAccessibilityDelegate extends AccessibilityDelegateBase {
    public final ViewPager2 pager;

    public PagerAccessibilityDelegate(ViewPager2 viewPager2) {
        this.pager = viewPager2;
    }

    @Override // recycler.AccessibilityDelegateBase
    public final View findSnapView(androidx.recyclerview.widget.b_2 manager) {
        // n.b must hold a ScrollTracker, or this cast throws ClassCastException.
        if (((ScrollTracker) this.pager.n.b).snapSuppressed) {
            return null;
        }
        return super.findSnapView(manager);
    }
}
