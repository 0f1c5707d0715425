/*
 * Page-change callback whose behaviour depends on kind. Kind 0 keeps the pager's d field in step
 * with the selected position and calls c() when the scroll state reaches 0. Any other kind ignores
 * scroll state; on selection it clears the pager's focus and passes focus to j if the pager still
 * holds it.
 */
package viewpager.callbacks;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerPageChangeCallback extends OnPageChangeCallback {
    public final int kind;
    public final ViewPager2 pager;

    public PagerPageChangeCallback(ViewPager2 viewPager2, int kind) {
        this.kind = kind;
        this.pager = viewPager2;
    }

    @Override // viewpager.callbacks.OnPageChangeCallback
    public final void onPageScrollStateChanged(int state) {
        switch (this.kind) {
            case 0:
                if (state == 0) {
                    this.pager.c();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // viewpager.callbacks.OnPageChangeCallback
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                ViewPager2 viewPager2 = this.pager;
                // Comparing first means t.r() runs only when d actually changes, not when the same
                // position is selected again.
                if (viewPager2.d != position) {
                    viewPager2.d = position;
                    viewPager2.t.r();
                    return;
                }
                return;
            default:
                ViewPager2 viewPager22 = this.pager;
                // hasFocus is checked after clearFocus because focus can land back inside the
                // pager; only in that case is j asked to take it.
                viewPager22.clearFocus();
                if (viewPager22.hasFocus()) {
                    viewPager22.j.requestFocus(2);
                    return;
                }
                return;
        }
    }
}
