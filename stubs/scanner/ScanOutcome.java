// Stand-in for zxing-android-embedded's BarcodeResult fields that are not public in the served library
// (source frame and decoded result).
package scanner;

import com.google.zxing.Result;
import com.journeyapps.barcodescanner.RawImageData;

public class ScanOutcome {
    public Frame frame;
    public Result decoded;

    /** Stands in for SourceData's private image, format and rotation. */
    public static class Frame {
        public RawImageData image;
        public int imageFormat;
        public int rotation;
    }
}
