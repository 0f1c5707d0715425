/*
 * Specializes Glide's RequestManager so the builders it creates are GlideRequest objects and the
 * options it is given in u are always GlideOptions. f is the one place a GlideRequest is
 * constructed, n calls it for Drawable, and the other builder methods cast what the superclass
 * returns.
 */
package app.glide;

import C1.g_2;

import F1.f_2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class GlideRequests extends RequestManager {

    public GlideRequests(Glide glide, g_2 lifecycle, C1.m_2 requestTracker, Context context) {
        super(glide, lifecycle, requestTracker, context);
    }

    @Override
    public final RequestBuilder f(Class resourceClass) {
        // The inherited fields a and b fill the Glide and Context parameters of the GlideRequest
        // constructor, with this manager as the RequestManager.
        return new GlideRequest(this.a, this, resourceClass, this.b);
    }

    @Override
    public final RequestBuilder m() {
        return (GlideRequest) super.m();
    }

    @Override
    public final RequestBuilder n() {
        return (GlideRequest) f(Drawable.class);
    }

    @Override
    public final RequestBuilder o() {
        return (GlideRequest) super.o();
    }

    @Override
    public final RequestBuilder q(Integer resourceId) {
        return (GlideRequest) super.q(resourceId);
    }

    @Override
    public final RequestBuilder r(Object object) {
        return (GlideRequest) super.r(object);
    }

    @Override
    public final void u(f_2 options) {
        if (options instanceof GlideOptions) {
            super.u(options);
        } else {
            // Any other f_2 is first applied onto a fresh GlideOptions, so the superclass u
            // receives a GlideOptions on both branches.
            super.u(new GlideOptions().applyRequestOptions(options));
        }
    }
}
