package app.benefits;

import viewpager.FloatSpec;

/**
 * Immutable pair of floats, passed where a FloatSpec is expected.
 */
public final class FloatPair implements FloatSpec {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
