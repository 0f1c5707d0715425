/*
 * Routes ViewPager2 page events to one of four behaviours chosen by the type fixed at
 * construction, with target holding the object that behaviour acts on. Type 1 fans each event out
 * to a list of callbacks, type 0 logs a swipe event when the user starts dragging, type 2 passes
 * false to c_2.b on scroll-state and selection changes, and any other type moves the upload
 * preview's selected thumbnail. A type only reacts in the callbacks that handle it; onPageScrolled
 * forwards for type 1 alone.
 */
package app.benefits;

import app.adapter2.SelectionAdapter;

import androidx.viewpager2.adapter.c_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sg.brasatix.custom.analytics.AnalyticsHandler;
import com.sg.brasatix.ui.upload_preview.UploadPreviewFragment;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class PageChangeDispatcher extends OnPageChangeCallback {
    // 0: swipe analytics, 1: dispatch to a list of callbacks, 2: lifecycle update, other: upload preview selection
    public final int type;
    /**
     * Its class must match type: a list of OnPageChangeCallback for 1, an AnalyticsHandler for 0,
     * a c_2 for 2 and an UploadPreviewFragment otherwise, or the casts below throw
     * ClassCastException.
     */
    public final Object target;

    /**
     * The no-argument form is the type 1 fan-out, starting with an empty list sized for three
     * callbacks.
     */
    public PageChangeDispatcher() {
        this.type = 1;
        this.target = new ArrayList<>(3);
    }

    public PageChangeDispatcher(int n, Object object) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void onPageScrollStateChanged(int n) {
        switch (type) {
            default: {
                return;
            }
            case 1: {
                try {
                    // The list iterator fails fast, so a callback added or removed during this
                    // loop raises ConcurrentModificationException, rethrown as
                    // IllegalStateException.
                    Iterator iterator = ((ArrayList)this.target).iterator();
                    while (iterator.hasNext()) {
                        ((OnPageChangeCallback)iterator.next()).onPageScrollStateChanged(n);
                    }
                    return;
                }
                catch (ConcurrentModificationException concurrentModificationException) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", concurrentModificationException);
                }
            }
            case 2: {
                ((c_2)this.target).b(false);
                return;
            }
            // Type 0 leaves the switch and reaches the drag check below; every other type has
            // already returned.
            case 0: 
        }
        // State 1 is ViewPager2's dragging state, so one swipe event is logged per user drag, and
        // none when analytics is null.
        if (n == 1) {
            FirebaseAnalytics firebaseAnalytics = ((AnalyticsHandler)this.target).analytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("swipe", null);
                return;
            }
        }
    }

    @Override
    public void onPageScrolled(int n, float f2, int n2) {
        switch (type) {
            default: {
                return;
            }
            case 1: 
        }
        try {
            Iterator iterator = ((ArrayList)this.target).iterator();
            while (iterator.hasNext()) {
                ((OnPageChangeCallback)iterator.next()).onPageScrolled(n, f2, n2);
            }
            return;
        }
        catch (ConcurrentModificationException concurrentModificationException) {
            throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", concurrentModificationException);
        }
    }

    @Override
    public final void onPageSelected(int n) {
        switch (type) {
            case 0: {
                return;
            }
            case 1: {
                try {
                    Iterator iterator = ((ArrayList)this.target).iterator();
                    while (iterator.hasNext()) {
                        ((OnPageChangeCallback)iterator.next()).onPageSelected(n);
                    }
                    return;
                }
                catch (ConcurrentModificationException concurrentModificationException) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", concurrentModificationException);
                }
            }
            case 2: {
                ((c_2)this.target).b(false);
                return;
            }
            default: 
        }
        // Reached only for types other than 0, 1 and 2.
        UploadPreviewFragment uploadPreviewFragment = (UploadPreviewFragment)this.target;
        SelectionAdapter selectionAdapter = uploadPreviewFragment.imageAdapter;
        if (selectionAdapter != null) {
            // The old position is kept so both rows redraw: moving from 2 to 5 shows 5 as selected
            // and 2 as unselected.
            int n2 = selectionAdapter.selectedPosition;
            selectionAdapter.selectedPosition = n;
            selectionAdapter.notifyItemChanged(n);
            selectionAdapter.notifyItemChanged(n2);
        }
    }
}
