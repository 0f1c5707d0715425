// Stand-in for AppCompat's fade-out listener of ActionModeCallbackWrapperV9.onDestroyActionMode (kind 2):
// when the fade ends the action mode view is hidden, its popup dismissed (or its parent's insets
// requested again), and the delegate's fade animation cleared.
package g;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import shared.SharedState;

public final class q extends ViewPropertyAnimatorListenerAdapter {
    private final int kind;
    private final SharedState owner;

    public q(int kind, SharedState owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(View view) {
        z_2 delegate = (z_2) owner.extra;
        delegate.v.setVisibility(View.GONE);
        if (delegate.w != null) {
            delegate.w.dismiss();
        } else if (delegate.v.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) delegate.v.getParent());
        }
        if (delegate.y != null) {
            delegate.y.setListener(null);
        }
        delegate.y = null;
        if (delegate.B != null) {
            ViewCompat.requestApplyInsets(delegate.B);
        }
    }
}
