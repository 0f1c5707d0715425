/*
 * Returns every resource unchanged at any requested size and adds nothing to the disk cache key;
 * one shared INSTANCE serves all callers.
 */
package app.transform;

import com.bumptech.glide.h;

import java.security.MessageDigest;

import app.load.ResourceTransformation;

import app.resource.LoadedResource;

public final class IdentityTransformation implements ResourceTransformation {

    public static final IdentityTransformation INSTANCE = new IdentityTransformation();


    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {}


    @Override
    public final LoadedResource transform(h glideContext, LoadedResource resource, int outWidth, int outHeight) {
        return resource;
    }
}
