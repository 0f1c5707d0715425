// Stand-in for Glide's custom drawable target (merged into the app under this name), which
// app.ui.TextViewDrawableTarget extends: told when a load is cleared and when its resource is ready.
package app.target;

import android.graphics.drawable.Drawable;

public abstract class DrawableTarget {
    public abstract void onLoadCleared(Drawable drawable);

    public abstract void onResourceReady(Object resource);
}
