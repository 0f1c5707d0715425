// Stand-in for zxing's qrcode.detector.AlignmentPatternFinder (package-private, with private members, in
// the served zxing core), under the names its merged caller shared.SharedState uses: the image a, the
// centers found so far b, the window c (x), d (y), e (width), f (height), the module size g and the
// callback h; a(counters) tests a 1:1:1 run triple and b(y, x, counters) confirms a candidate.
package B5;

import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public final BitMatrix a;
    public final List<a_2> b = new ArrayList<>(5);
    public final int c;
    public final int d;
    public final int e;
    public final int f;
    public final float g;
    public final ResultPointCallback h;
    private final int[] crossCheckStateCount = new int[3];

    public b_2(BitMatrix image, int startX, int startY, int width, int height, float moduleSize,
               ResultPointCallback callback) {
        this.a = image;
        this.c = startX;
        this.d = startY;
        this.e = width;
        this.f = height;
        this.g = moduleSize;
        this.h = callback;
    }

    private static float centerFromEnd(int[] stateCount, int end) {
        return (end - stateCount[2]) - stateCount[1] / 2.0f;
    }

    /** Whether each of the three runs is within half a module of the module size. */
    public boolean a(int[] stateCount) {
        float maxVariance = g / 2.0f;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(g - stateCount[i]) >= maxVariance) {
                return false;
            }
        }
        return true;
    }

    private float crossCheckVertical(int startI, int centerJ, int maxCount, int originalStateCountTotal) {
        int maxI = a.getHeight();
        int[] stateCount = crossCheckStateCount;
        stateCount[0] = 0;
        stateCount[1] = 0;
        stateCount[2] = 0;
        int i = startI;
        while (i >= 0 && a.get(centerJ, i) && stateCount[1] <= maxCount) {
            stateCount[1]++;
            i--;
        }
        if (i < 0 || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (i >= 0 && !a.get(centerJ, i) && stateCount[0] <= maxCount) {
            stateCount[0]++;
            i--;
        }
        if (stateCount[0] > maxCount) {
            return Float.NaN;
        }
        i = startI + 1;
        while (i < maxI && a.get(centerJ, i) && stateCount[1] <= maxCount) {
            stateCount[1]++;
            i++;
        }
        if (i == maxI || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (i < maxI && !a.get(centerJ, i) && stateCount[2] <= maxCount) {
            stateCount[2]++;
            i++;
        }
        if (stateCount[2] > maxCount) {
            return Float.NaN;
        }
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
        if (5 * Math.abs(stateCountTotal - originalStateCountTotal) >= 2 * originalStateCountTotal) {
            return Float.NaN;
        }
        return a(stateCount) ? centerFromEnd(stateCount, i) : Float.NaN;
    }

    /**
     * Checks the candidate at row i ending at column j vertically; a center already seen is returned
     * combined, a new one is kept in b and reported to the callback, and null is returned.
     */
    public a_2 b(int i, int j, int[] stateCount) {
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
        float centerJ = centerFromEnd(stateCount, j);
        float centerI = crossCheckVertical(i, (int) centerJ, 2 * stateCount[1], stateCountTotal);
        if (!Float.isNaN(centerI)) {
            float estimatedModuleSize = (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0f;
            for (a_2 center : b) {
                if (center.aboutEquals(estimatedModuleSize, centerI, centerJ)) {
                    return center.combineEstimate(centerI, centerJ, estimatedModuleSize);
                }
            }
            a_2 point = new a_2(centerJ, centerI, estimatedModuleSize);
            b.add(point);
            if (h != null) {
                h.foundPossibleResultPoint(point);
            }
        }
        return null;
    }
}
