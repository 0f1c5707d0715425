// Stand-in for Material's UtcDates (package-private; minified f() = today's UTC calendar).
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public final class C_2 {
    public static Calendar f() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }
}
