/*
 * Routes data-change notifications to one of two targets chosen by kind. For kind 0 the target
 * must be a ViewPager2, and its e_2 and l.l flags are set to true. For any other kind the target
 * must be a SchemeViewHolder, and its onDataChanged is called. Every range and position callback
 * ignores its arguments and funnels into onChanged, so all notifications have the same effect.
 */
package viewpager.callbacks;

import androidx.viewpager2.widget.ViewPager2;

import recycler.AsyncAction;

import scheme.SchemeViewHolder;

public final class DelayedPageAction extends AsyncAction {
    public final int kind;
    public final Object target;

    public DelayedPageAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // recycler.AsyncAction
    public final void onChanged() {
        int kind = this.kind;
        Object target = this.target;
        // A kind and target that do not match fail with ClassCastException at the cast in the
        // chosen branch.
        switch (kind) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) target;
                viewPager2.e_2 = true;
                viewPager2.l.l = true;
                return;
            default:
                ((SchemeViewHolder) target).onDataChanged();
                return;
        }
    }

    @Override // recycler.AsyncAction
    public final void onRangeChanged(int start, int count) {
        switch (this.kind) {
            case 0:
                onChanged();
                return;
            default:
                onChanged();
                return;
        }
    }

    @Override // recycler.AsyncAction
    public final void onRangeInserted(int start, int count) {
        switch (this.kind) {
            case 0:
                onChanged();
                return;
            default:
                onChanged();
                return;
        }
    }

    @Override // recycler.AsyncAction
    public final void onPositionChanged(int position) {
        switch (this.kind) {
            case 0:
                onChanged();
                return;
            default:
                onChanged();
                return;
        }
    }
}
