// Stand-in for Firebase Performance's Timer (minified members); firebase-perf is not served.
// Field a is the wall-clock start in microseconds; a() the microseconds since the start; b(end) the
// microseconds from this start to the end timer's start.
package com.google.firebase.perf.util;

public class Timer {
    public long a;
    public long c;

    public Timer() {
        a = System.currentTimeMillis() * 1000L;
        c = System.nanoTime() / 1000L;
    }

    public long a() {
        return System.nanoTime() / 1000L - c;
    }

    public long b(Timer end) {
        return end.c - c;
    }
}
