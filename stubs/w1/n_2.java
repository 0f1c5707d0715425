// Stand-in for Glide's VideoDecoder.MediaMetadataRetrieverInitializer (minified name; d = initialize the
// retriever with the data source).
package w1;

import android.media.MediaMetadataRetriever;

public interface n_2<T> {
    void d(MediaMetadataRetriever retriever, T data);
}
