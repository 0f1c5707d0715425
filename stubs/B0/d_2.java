// Stand-in for a minified Glide interface that app.compat2.CompatHelper implements: it builds a
// RequestManager, as Glide's request-manager factory does.
package B0;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public interface d_2 {
    RequestManager c(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context);
}
