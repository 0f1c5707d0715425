// Stand-in for the Gservices value cache (unserved measurement internals), the one INSTANCE: the bulk
// load flag a, the version token b, the invalidation flag c, the string values d, the typed caches e to h
// and the bulk-loaded prefixes i.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class w1_2 {
    public static final w1_2 INSTANCE = new w1_2();

    public boolean a;
    public Object b;
    public Object c = new AtomicBoolean();
    public Object d;
    public Object e = new HashMap<Object, Object>();
    public Object f = new HashMap<Object, Object>();
    public Object g = new HashMap<Object, Object>();
    public Object h = new HashMap<Object, Object>();
    public Object i = new String[0];

    private w1_2() {}
}
