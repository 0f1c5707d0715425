// Stand-in for Glide's Transformation (merged into the app under this name): its part of the disk cache
// key and the transformed resource.
package app.load;

import com.bumptech.glide.h;

import java.security.MessageDigest;

import app.resource.LoadedResource;

public interface ResourceTransformation {
    void updateDiskCacheKey(MessageDigest messageDigest);

    LoadedResource transform(h glideContext, LoadedResource resource, int outWidth, int outHeight);
}
