/*
 * Makes option-setting calls on the f_2 options type hand back a GlideOptions object. Most
 * overrides forward to a superclass method of the same or a related name and cast the result to
 * GlideOptions. That cast throws ClassCastException if the superclass returns an object of another
 * type. GlideRequests uses applyRequestOptions to turn any f_2 into a GlideOptions before passing
 * it on.
 */
package app.glide;

import F1.a_2;
import F1.f_2;

import O0.e;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;

import p1.h;

import w1.g_2;
import w1.l_2;

public final class GlideOptions extends f_2 {

    @Override
    public final a_2 a(a_2 baseRequestOptions) {
        return (GlideOptions) super.a(baseRequestOptions);
    }

    @Override
    public final a_2 c() {
        return (GlideOptions) super.c();
    }

    @Override
    public final Object clone() {
        // Both clone and e_3 call the superclass e_3, so either way of asking for a copy takes the
        // same superclass step and comes back cast to GlideOptions.
        return (GlideOptions) super.e_3();
    }

    @Override
    public final a_2 e_3() {
        return (GlideOptions) super.e_3();
    }

    @Override
    public final a_2 g(Class cls) {
        return (GlideOptions) super.g(cls);
    }

    @Override
    public final a_2 h(h value) {
        return (GlideOptions) super.h(value);
    }

    @Override
    public final a_2 i(l_2 strategy) {
        // Goes through this class's own v override with the key l_2.g, so the strategy is stored
        // as an ordinary option value and the result is cast once inside v and again here.
        return (GlideOptions) v(l_2.g, strategy);
    }

    @Override
    public final a_2 j() {
        return (GlideOptions) super.j();
    }

    @Override
    public final a_2 k(Drawable drawable) {
        return (GlideOptions) super.k(drawable);
    }

    @Override
    public final a_2 m() {
        // Sets the inherited flag t and returns this same object instead of calling the
        // superclass, so the caller's instance is the one changed.
        t = true;
        return this;
    }

    @Override
    public final a_2 n() {
        return (GlideOptions) super.n();
    }

    @Override
    public final a_2 o() {
        return (GlideOptions) super.o();
    }

    @Override
    public final a_2 p() {
        return (GlideOptions) super.p();
    }

    @Override
    public final a_2 r(int width, int height) {
        return (GlideOptions) super.r(width, height);
    }

    @Override
    public final a_2 s(e value) {
        return (GlideOptions) super.s(value);
    }

    @Override
    public final a_2 t(Priority priority) {
        return (GlideOptions) super.t(priority);
    }

    @Override
    public final a_2 v(n1.e option, Object value) {
        return (GlideOptions) super.v(option, value);
    }

    @Override
    public final a_2 w(n1.c_2 value) {
        return (GlideOptions) super.w(value);
    }

    @Override
    public final a_2 x(boolean enabled) {
        return (GlideOptions) super.x(true);
    }

    @Override
    public final a_2 C() {
        return (GlideOptions) super.C();
    }

    @Override
    public final a_2 B(g_2 transformation) {
        // Delegates to the inherited z with true as its second argument; this method's parameters
        // carry no such flag, so callers cannot choose it here.
        return (GlideOptions) z(transformation, true);
    }

    /**
     * Passes the given options to the superclass a and returns the result typed as GlideOptions,
     * so callers such as GlideRequests.u need no cast of their own; it skips this class's a
     * override, though that override makes the same superclass call and cast.
     */
    public final GlideOptions applyRequestOptions(f_2 baseRequestOptions) {
        return (GlideOptions) super.a(baseRequestOptions);
    }
}
