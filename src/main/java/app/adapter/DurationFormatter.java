/*
 * Formats a millisecond count as compact text by peeling off days, hours, minutes, seconds and
 * milliseconds in turn, appending only units whose count is nonzero. It also holds a shared
 * timestamp pattern and a shared builder as static fields.
 */
package app.adapter;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DurationFormatter {

    public static final SimpleDateFormat TIMESTAMP_FORMAT;
    public static final StringBuilder SHARED_BUILDER;

    static {
        TIMESTAMP_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);
        new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT);
        SHARED_BUILDER = new StringBuilder(33);
    }

    /**
     * Appends rather than replaces, so existing builder content stays in front. Example: 90061001
     * gives 1d, then 1h from 3661001, 1m from 61001, 1s from 1001 and 1ms, i.e. "1d1h1m1s1ms";
     * 3600000 gives just "1h", and -1500 gives "-1s500ms".
     */
    public static void appendDuration(long timestamp, StringBuilder builder) {
        if(timestamp == 0L) {
            builder.append("0s");
            return;
        }
        builder.ensureCapacity(builder.length() + 27);

        boolean overflow = false;
        // Long.MIN_VALUE has no positive counterpart, so negating it would stay negative; it is
        // swapped for Long.MAX_VALUE, which yields the same day count, and the flag later corrects
        // the remainder.
        if(timestamp < 0L) {
            builder.append("-");
            if(timestamp != Long.MIN_VALUE) {
                timestamp = -timestamp;
            }
            else {
                overflow = true;
                timestamp = 0x7FFFFFFFFFFFFFFFL;
            }
        }

        if(timestamp >= 86_400_000L) {
            builder.append(timestamp / 86_400_000L);
            builder.append("d");
            timestamp %= 86_400_000L;
        }
        // Remainder of Long.MIN_VALUE's magnitude after whole days
        if(overflow) {
            timestamp = 25975808L;
        }
        if(timestamp >= 3_600_000L) {
            builder.append(timestamp / 3_600_000L);
            builder.append("h");
            timestamp %= 3_600_000L;
        }
        if(timestamp >= 60_000L) {
            builder.append(timestamp / 60_000L);
            builder.append("m");
            timestamp %= 60_000L;
        }
        if(timestamp >= 1_000L) {
            builder.append(timestamp / 1_000L);
            builder.append("s");
            timestamp %= 1_000L;
        }

        if(timestamp > 0L) {
            builder.append(timestamp);
            builder.append("ms");
        }
    }
}
