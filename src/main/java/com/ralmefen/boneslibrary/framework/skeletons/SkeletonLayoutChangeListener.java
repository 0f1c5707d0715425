/*
 * One-shot layout listener that applies a SkeletonDrawable's enabled flag after the next layout.
 * When the flag is set, it runs the queued callbacks, calls n on the manager's configHolder and
 * asks the renderer to update for the parent. Otherwise it drops the queue and switches the
 * manager off through SkeletonManager.setEnabled.
 */
package com.ralmefen.boneslibrary.framework.skeletons;

import android.view.View;
import android.view.ViewGroup;

import O9.a_2;

public final class SkeletonLayoutChangeListener implements View.OnLayoutChangeListener {

    public final SkeletonDrawable drawable;

    public final ViewGroup parent;

    public SkeletonLayoutChangeListener(ViewGroup view, SkeletonDrawable drawable) {
        this.drawable = drawable;
        this.parent = view;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first means each registration fires only once.
        v.removeOnLayoutChangeListener(this);

        if (drawable.enabled) {
            // Drain and run all queued callbacks
            while (SkeletonDrawable.callbackQueue.peek() != null) {
                a_2 it = (a_2) SkeletonDrawable.callbackQueue.poll();

                if (it != null) {
                    it.b();
                }
            }

            drawable.manager.configHolder.n();
            drawable.manager.renderer.update(drawable.enabled, parent, new SkeletonDrawable$enabled$1$1$1(drawable));
        } else {
            // When the drawable is disabled, queued callbacks are discarded without being run.
            SkeletonDrawable.callbackQueue.clear();
            SkeletonManager.setEnabled(drawable.manager, drawable.enabled);
            drawable.invalidateSelf();
        }
    }
}
