// Stand-in for Kotlin's Int.toDuration as the minifier named it (j): the duration's raw value, whole
// nanoseconds shifted left by one as Kotlin keeps them.
package app.util3;

import java.util.concurrent.TimeUnit;

import kotlin.time.DurationUnit;

public final class g_2 {
    private g_2() {
    }

    public static long j(int value, DurationUnit unit) {
        return TimeUnit.valueOf(unit.name()).toNanos(value) << 1;
    }
}
