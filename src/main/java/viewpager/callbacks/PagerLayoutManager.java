/*
 * Layout manager bound to a ViewPager2. A0 refuses its request outright, Q0 sizes the extra layout
 * space from the pager's page size and offscreen limit, and g0 and u0 defer to LinearLayoutManager
 * after touching the pager's t field.
 */
package viewpager.callbacks;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import info.RecyclerInfo;

import recycler.RecyclerRecycler;
import recycler.RecyclerState;

public final class PagerLayoutManager extends LinearLayoutManager {
    public final ViewPager2 pager;

    public PagerLayoutManager(ViewPager2 viewPager2) {
        super(1);
        this.pager = viewPager2;
    }

    @Override
    public final boolean A0(RecyclerView recyclerView, View view, Rect rect, boolean immediate, boolean focusedChildVisible) {
        // Returns false regardless of its arguments, so the passed view, rect and flags never
        // affect the outcome.
        return false;
    }

    @Override
    public final void Q0(RecyclerState recyclerState, int[] extraSpace) {
        ViewPager2 viewPager2 = this.pager;
        int offscreenPageLimit = viewPager2.getOffscreenPageLimit();
        // An offscreen limit of -1 leaves the extra space to the superclass. Any other value sets
        // both ends to page size times limit; for example, a 1080-pixel page with limit 2 gives
        // 2160 on each side.
        if (offscreenPageLimit == -1) {
            super.Q0(recyclerState, extraSpace);
        } else {
            int pageSize = viewPager2.getPageSize() * offscreenPageLimit;
            extraSpace[0] = pageSize;
            extraSpace[1] = pageSize;
        }
    }

    @Override
    public final void g0(RecyclerRecycler recyclerRecycler, RecyclerState recyclerState, RecyclerInfo recyclerInfo) {
        super.g0(recyclerRecycler, recyclerState, recyclerInfo);
        // Calling getClass() here has no effect other than throwing NullPointerException if t is
        // null, and its result is discarded.
        this.pager.t.getClass();
    }

    @Override
    public final boolean u0(RecyclerRecycler recyclerRecycler, RecyclerState recyclerState, int action, Bundle bundle) {
        this.pager.t.getClass();
        return super.u0(recyclerRecycler, recyclerState, action, bundle);
    }
}
