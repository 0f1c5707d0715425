// Stand-in for the desugared library's DesugarTimeZone (the j$ package that Android's core library
// desugaring rewrites to): TimeZone.getTimeZone.
package j$.util;

import java.util.TimeZone;

public final class DesugarTimeZone {
    private DesugarTimeZone() {
    }

    public static TimeZone getTimeZone(String id) {
        return TimeZone.getTimeZone(id);
    }
}
