// Stand-in for the Kotlin standard library's IntProgression, merged into the app (app.ranges.IntRange
// extends it): the first value, the last value and the step.
package app.ranges;

public class IntProgression {
    public final int start;
    public final int endInclusive;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        this.start = start;
        this.endInclusive = endInclusive;
        this.step = step;
    }
}
