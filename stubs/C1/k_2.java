// Stand-in for a minified Glide interface that app.compat2.CompatHelper implements: the GIF
// resource encoder's strategy and encode step.
package C1;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import java.io.File;

public interface k_2 {
    EncodeStrategy d(Options options);

    boolean j(Object o, File file, Options options);
}
