// Stand-in for Glide's Downsampler.DecodeCallbacks (minified name; e = decode complete with the pool).
package w1;

import android.graphics.Bitmap;

public interface A_2 {
    void e(Bitmap bitmap, q1.a_2 pool);
}
