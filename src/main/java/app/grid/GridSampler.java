/*
 * Reads a grid of cells out of a binary image. sampleGrid walks the grid row by row and maps each
 * cell centre through a perspective transform. checkAndNudgePoints then clamps or rejects points
 * at the image edge, and sampleGrid sets a result bit wherever the mapped pixel is set. A point
 * too far outside the image, or a pixel read out of range, ends in NotFoundException. The class
 * also holds two static helpers, evenly spaced fractions and a Firebase console address, and
 * leaves process to subclasses.
 */
package app.grid;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.PerspectiveTransform;

import java.util.ArrayList;
import java.util.List;

public abstract class GridSampler {

    /**
     * Returns end values that step evenly up from 0 by 1/(end-1), built by repeated float
     * addition. For end = 5 the step is 0.25, giving 0, 0.25, 0.5, 0.75 and 1.0. For end of 1 or
     * less the loop never runs, so the result is just {0}.
     */
    public static float[] linearSpacing(int end) {
        float coord;
        float increment = 1f / ((float) end - 1f);
        ArrayList<Float> spacing = new ArrayList<>();

        spacing.add(0F);
        coord = increment;

        for (int i = 0; i < end - 1; i++) {
            spacing.add(coord);
            coord += increment;
        }

        float[] spacingArray = new float[spacing.size()];
        int i = 0;

        for (float spacingValue : spacing) {
            spacingArray[i++] = spacingValue;
        }

        return spacingArray;
    }

    /**
     * Fills the project id and then the app id, in that order, into the performance-page address
     * pattern.
     */
    public static String performanceConsoleUrl(String projectId, String appId) {
        final String format = "https://console.firebase.google.com/project/%s/performance/app/android:%s";
        return String.format(format, projectId, appId);
    }

    public abstract List process(String properties, List items);

    /**
     * The result is dimensionX wide and dimensionY tall; a zero or negative dimension fails before
     * any sampling.
     */
    public static BitMatrix sampleGrid(BitMatrix image,
                                       int dimensionX,
                                       int dimensionY,
                                       PerspectiveTransform transform) throws NotFoundException {
        if (dimensionX <= 0 || dimensionY <= 0) {
            throw NotFoundException.c;
        }
        BitMatrix bits = new BitMatrix(dimensionX, dimensionY);
        // Holds one row's points as interleaved x, y pairs and is reused for every row. For
        // dimensionX = 3, row y gets (0.5, y+0.5), (1.5, y+0.5) and (2.5, y+0.5), the cell
        // centres.
        float[] points = new float[2 * dimensionX];

        for (int y = 0; y < dimensionY; y++) {

            float iValue = (float) y + 0.5f;

            for (int x = 0; x < points.length; x += 2) {
                points[x] = (float) (x / 2) + 0.5f;
                points[x + 1] = iValue;
            }

            // Map the sample points through the perspective transform
            int maxI = points.length - 1;
            // Each pair is replaced by two ratios of linear expressions in the transform's
            // coefficients over one shared denominator. The old x and y are read into locals first
            // because both outputs need them.
            for (int i = 0; i < maxI; i += 2) {
                float pointX = points[i];
                float pointY = points[i + 1];
                float denominator = transform.c * pointX + transform.f * pointY + transform.i;
                points[i] = (transform.a * pointX + transform.d * pointY + transform.g) / denominator;
                points[i + 1] = (transform.b * pointX + transform.e * pointY + transform.h) / denominator;
            }

            // Quick check to see if points transformed to something inside the image;
            // sufficient to check the endpoints
            checkAndNudgePoints(image, points);

            try {
                for (int x = 0; x < points.length; x += 2) {
                    // Mapped coordinates are truncated to int, so 12.9 reads pixel 12; cell x/2 of
                    // row y is set when that pixel is set.
                    if (image.get((int) points[x], (int) points[x + 1])) {
                        // Black(-ish) pixel
                        bits.h(x / 2, y);
                    }
                }
            } catch (ArrayIndexOutOfBoundsException aioobe) {
                // Points that fall outside the image are reported as not found
                throw NotFoundException.c;
            }

        }
        return bits;
    }

    /**
     * Scans from each end, truncating each point to int. A point exactly one pixel past an edge
     * (-1, width or height) is pulled to the nearest border, so with width 100 an x of 100.4
     * becomes 99. Anything further out throws. Each scan stops at the first point that needed no
     * change, which leaves interior points to the read in sampleGrid.
     */
    private static void checkAndNudgePoints(BitMatrix image, float[] points) throws NotFoundException {
        int width = image.a;
        int height = image.b;

        // Check and nudge points from start until we see some that are OK:
        boolean nudged = true;
        for (int offset = 0; offset < points.length - 1 && nudged; offset += 2) {
            int x = (int) points[offset];
            int y = (int) points[offset + 1];
            if (x < -1 || x > width || y < -1 || y > height) {
                throw NotFoundException.c;
            }
            nudged = false;
            if (x == -1) {
                points[offset] = 0.0f;
                nudged = true;
            } else if (x == width) {
                points[offset] = width - 1;
                nudged = true;
            }
            if (y == -1) {
                points[offset + 1] = 0.0f;
                nudged = true;
            } else if (y == height) {
                points[offset + 1] = height - 1;
                nudged = true;
            }
        }
        // Check and nudge points from end:
        nudged = true;
        for (int offset = points.length - 2; offset >= 0 && nudged; offset -= 2) {
            int x = (int) points[offset];
            int y = (int) points[offset + 1];
            if (x < -1 || x > width || y < -1 || y > height) {
                throw NotFoundException.c;
            }
            nudged = false;
            if (x == -1) {
                points[offset] = 0.0f;
                nudged = true;
            } else if (x == width) {
                points[offset] = width - 1;
                nudged = true;
            }
            if (y == -1) {
                points[offset + 1] = 0.0f;
                nudged = true;
            } else if (y == height) {
                points[offset + 1] = height - 1;
                nudged = true;
            }
        }
    }
}
