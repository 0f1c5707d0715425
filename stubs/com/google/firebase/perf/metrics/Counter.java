// Stand-in for Firebase Performance's trace Counter (minified members: a the name, b the count);
// firebase-perf is not served.
package com.google.firebase.perf.metrics;

import java.util.concurrent.atomic.AtomicLong;

public class Counter {
    public final String a;
    public final AtomicLong b = new AtomicLong();

    public Counter(String name) {
        this.a = name;
    }
}
