// Stand-in for zxing's qrcode.detector.AlignmentPattern (its constructor is package-private in the served
// zxing core): a result point with the estimated module size it was found at.
package B5;

import com.google.zxing.ResultPoint;

public final class a_2 extends ResultPoint {
    public final float estimatedModuleSize;

    public a_2(float x, float y, float estimatedModuleSize) {
        super(x, y);
        this.estimatedModuleSize = estimatedModuleSize;
    }

    /** Whether this pattern is within one module of (i, j) and of about the same module size. */
    public boolean aboutEquals(float moduleSize, float i, float j) {
        if (Math.abs(i - getY()) <= moduleSize && Math.abs(j - getX()) <= moduleSize) {
            float moduleSizeDiff = Math.abs(moduleSize - estimatedModuleSize);
            return moduleSizeDiff <= 1.0f || moduleSizeDiff <= estimatedModuleSize;
        }
        return false;
    }

    /** The average of this pattern and the new estimate. */
    public a_2 combineEstimate(float i, float j, float newModuleSize) {
        return new a_2((getX() + j) / 2.0f, (getY() + i) / 2.0f, (estimatedModuleSize + newModuleSize) / 2.0f);
    }
}
