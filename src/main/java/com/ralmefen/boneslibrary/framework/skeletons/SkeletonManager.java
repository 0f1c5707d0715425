/*
 * Owns a skeleton's renderer, paint state, two animators and three lists. The constructor wraps
 * the properties in configHolder, then builds the renderer and a paint state that holds it along
 * with an anti-aliased SRC_OVER paint and an empty path. setEnabled either shows and animates,
 * fades out, or hides and resets, all under the manager's monitor. reset$skeleton_release releases
 * the renderer and clears the lists.
 */
package com.ralmefen.boneslibrary.framework.skeletons;

import E0.e;

import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.O_2;

import com.google.android.gms.internal.measurement.H1_2;

import O9.a_2;

import T1.b_2;

import U1.d_2;

import java.util.ArrayList;

public final class SkeletonManager {

    public final e paintState;

    public final H1_2 configHolder;

    public final SkeletonRenderer renderer;

    public SkeletonDrawable drawable;

    public ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);

    public ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);

    public final ArrayList listeners;

    public final ArrayList callbacks;

    public final ArrayList pendingTasks;

    public a_2 pendingCallback;

    public SkeletonManager(d_2 properties) {
        super();

        this.configHolder = new H1_2(properties);

        this.listeners = new ArrayList();
        this.callbacks = new ArrayList();
        this.pendingTasks = new ArrayList();

        // The renderer receives this manager while paintState is still null, because that field is
        // assigned last.
        this.renderer = new SkeletonRenderer(this, properties);

        e state = new e(0);
        state.b = this.renderer;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        state.c = paint;
        state.d = new Path();
        state.a = true;
        this.paintState = state;
    }

    public static void setEnabled(SkeletonManager manager, boolean enabled) {
        // The flag here and the duration below come from the d_2 held by configHolder; the flag is
        // read before the lock is taken.
        boolean fadeOut = ((d_2) manager.configHolder.b).n;
        // reset$skeleton_release is synchronized on the same object, so calling it inside this
        // block re-enters the lock already held here.
        synchronized (manager) {
            if (enabled) {
                manager.paintState.a = true;
                manager.renderer.show();
                manager.animateFadeIn();
            } else if (fadeOut) {
                long fadeDuration = ((d_2) manager.configHolder.b).m;
                manager.fadeOutAnimator = O_2.a(manager.fadeOutAnimator, fadeDuration, 0, 1, null,
                        new SkeletonManager$animateFadeOut$1(manager),
                        new SkeletonManager$animateFadeOut$2(manager), new SkeletonManager$animateFadeOut$3(manager));
            } else {
                manager.paintState.a = false;
                manager.renderer.hide();
                // The fade-in animator is ended, cancelled and then set to null, so a later
                // animateFadeIn passes null to O_2.a.
                ValueAnimator animator = manager.fadeInAnimator;
                if (animator != null) {
                    animator.end();
                    manager.fadeInAnimator.cancel();
                }
                manager.paintState.a = false;
                manager.fadeInAnimator = null;
                manager.reset$skeleton_release();
            }
        }
    }

    public final synchronized void reset$skeleton_release() {
        this.renderer.release();
        this.listeners.clear();
        this.callbacks.clear();
        this.pendingTasks.clear();

        // pendingCallback is run but not cleared, so it runs again on every reset.
        a_2 callback = this.pendingCallback;
        if (callback != null) {
            callback.b();
        }
    }

    public final void animateFadeIn() {
        b_2 config = ((d_2) this.configHolder.b).l;
        // A speed of 0 makes duration / speed infinite, which the long cast turns into
        // Long.MAX_VALUE; if the duration is also 0, the result is NaN, which casts to 0.
        float speed = config.i;
        long duration = config.h;
        // When the d flag is set, the configured e_2 interpolator is used; otherwise a new
        // LinearInterpolator is created.
        Interpolator interpolator = config.d ? config.e_2 : new LinearInterpolator();

        // Duration is divided by speed, so 1000 ms at speed 2 gives 500 ms. The long cast
        // truncates any fraction.
        this.fadeInAnimator = O_2.a(this.fadeInAnimator, (long) (duration / speed), -1,
                1, interpolator, new SkeletonManager$startAnimation$1(this),
                new SkeletonManager$startAnimation$2(this), new SkeletonManager$startAnimation$3(this));
    }
}
