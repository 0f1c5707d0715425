// Stand-in for the Gservices content observer (unserved measurement internals): any change marks the
// cache (kind 0) for invalidation.
package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;
import java.util.concurrent.atomic.AtomicBoolean;

public final class A1_2 extends ContentObserver {
    private final int kind;
    private final w1_2 cache;

    public A1_2(int kind, w1_2 cache) {
        super(null);
        this.kind = kind;
        this.cache = cache;
    }

    @Override
    public void onChange(boolean selfChange) {
        ((AtomicBoolean) cache.c).set(true);
    }
}
