/*
 * Specializes Glide's RequestBuilder so builder calls made through it return a GlideRequest.
 * GlideRequests constructs these in its f method, passing its inherited a and b fields, itself and
 * the resource class. Most overrides forward to a superclass method and cast the result, and that
 * cast throws ClassCastException if the method returns some other type. A few route elsewhere: a
 * goes to E_3, clone and e_3 go to G_4, K and L go to M, and i goes through v.
 */
package app.glide;

import F1.a_2;
import F1.e;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import p1.h;

import w1.g_2;

public final class GlideRequest extends RequestBuilder {

    /**
     * Arguments are handed to RequestBuilder unchanged; GlideRequests.f is the shown caller.
     */
    public GlideRequest(Glide glide, RequestManager requestManager, Class cls,
                        Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public final a_2 a(a_2 baseRequestOptions) {
        // Calls the superclass E_3 directly rather than the superclass a, bypassing this class's
        // E_3 override; the result is the same because that override only forwards and casts.
        return (GlideRequest) super.E_3(baseRequestOptions);
    }

    @Override
    public final a_2 d() {
        return (GlideRequest) super.d();
    }

    @Override
    public final Object clone() {
        // clone and e_3 both use the superclass G_4, so the two entry points give the same kind of
        // result.
        return (GlideRequest) super.G_4();
    }

    @Override
    public final a_2 e_3() {
        return (GlideRequest) super.G_4();
    }

    @Override
    public final a_2 g(Class cls) {
        return (GlideRequest) super.g(cls);
    }

    @Override
    public final a_2 h(h value) {
        return (GlideRequest) super.h(value);
    }

    @Override
    public final a_2 i(w1.l_2 strategy) {
        return (GlideRequest) v(w1.l_2.g, strategy);
    }

    @Override
    public final a_2 j() {
        return (GlideRequest) super.j();
    }

    @Override
    public final a_2 k(Drawable drawable) {
        return (GlideRequest) super.k(drawable);
    }

    @Override
    public final a_2 m() {
        // Sets the inherited flag t and returns this object without calling the superclass, so the
        // caller's builder is the one changed.
        t = true;
        return this;
    }

    @Override
    public final a_2 n() {
        return (GlideRequest) super.n();
    }

    @Override
    public final a_2 o() {
        return (GlideRequest) super.o();
    }

    @Override
    public final a_2 p() {
        return (GlideRequest) super.p();
    }

    @Override
    public final a_2 r(int width, int height) {
        return (GlideRequest) super.r(width, height);
    }

    @Override
    public final a_2 s(O0.e value) {
        return (GlideRequest) super.s(value);
    }

    @Override
    public final a_2 t(Priority priority) {
        return (GlideRequest) super.t(priority);
    }

    @Override
    public final a_2 v(n1.e option, Object value) {
        return (GlideRequest) super.v(option, value);
    }

    @Override
    public final a_2 w(n1.c_2 value) {
        return (GlideRequest) super.w(value);
    }

    @Override
    public final a_2 x(boolean enabled) {
        return (GlideRequest) super.x(true);
    }

    @Override
    public final RequestBuilder D(e requestListener) {
        return (GlideRequest) super.D(requestListener);
    }

    @Override
    public final a_2 C() {
        return (GlideRequest) super.C();
    }

    @Override
    public final a_2 B(g_2 transformation) {
        return (GlideRequest) z(transformation, true);
    }

    @Override
    public final RequestBuilder E_3(a_2 requestOptions) {
        return (GlideRequest) super.E_3(requestOptions);
    }

    @Override
    public final RequestBuilder G_4() {
        return (GlideRequest) super.G_4();
    }

    @Override
    public final RequestBuilder K(Object object) {
        // K and L both hand their argument to the inherited M, so an Object and a String take the
        // same route; the two overrides differ only in parameter type.
        return (GlideRequest) M(object);
    }

    @Override
    public final RequestBuilder L(String string) {
        return (GlideRequest) M(string);
    }

    @Override
    public final RequestBuilder J(Integer integer) {
        return (GlideRequest) super.J(integer);
    }
}
