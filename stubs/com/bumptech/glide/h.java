// Stand-in for Glide's GlideContext as the minifier repackaged it (h), which app.transform's
// transformations take.
package com.bumptech.glide;

public class h {
}
