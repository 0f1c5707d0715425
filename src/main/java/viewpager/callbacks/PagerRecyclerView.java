/*
 * RecyclerView hosted by a ViewPager2. The pager's r flag gates all of its touch handling.
 * Accessibility events are rewritten to carry the pager's d field as both from and to index, t.e
 * as source, and the ViewPager class name.
 */
package viewpager.callbacks;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerRecyclerView extends RecyclerView {
    public final ViewPager2 pager;

    public PagerRecyclerView(ViewPager2 viewPager2, Context context) {
        super(context, null);
        this.pager = viewPager2;
    }

    @Override // android.view.View
    public final CharSequence getAccessibilityClassName() {
        // getClass() only has the effect of throwing NullPointerException when t is null; the
        // class name still comes from the superclass.
        this.pager.t.getClass();
        return super.getAccessibilityClassName();
    }

    @Override // android.view.View
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        ViewPager2 viewPager2 = this.pager;
        // From and to index are both set to d, so the event describes a single item rather than a
        // range.
        accessibilityEvent.setFromIndex(viewPager2.d);
        accessibilityEvent.setToIndex(viewPager2.d);
        // t.e must be a ViewPager2, or this cast throws ClassCastException before the class name
        // is set.
        accessibilityEvent.setSource((ViewPager2) viewPager2.t.e);
        accessibilityEvent.setClassName("androidx.viewpager.widget.ViewPager");
    }

    @Override // androidx.recyclerview.widget.RecyclerView, android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // When r is false the event is neither intercepted nor consumed here, leaving it for other
        // views.
        if (this.pager.r) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        return false;
    }

    @Override // androidx.recyclerview.widget.RecyclerView, android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.pager.r) {
            return super.onTouchEvent(motionEvent);
        }
        return false;
    }
}
