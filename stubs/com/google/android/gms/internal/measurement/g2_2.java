// Stand-in for the Gservices reader (unserved measurement internals): f(resolver, prefixes, g2_2) loads
// every key/value under the prefixes, e(resolver, key) reads one value; a missing cursor throws
// GservicesQueryException.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.database.Cursor;
import java.util.HashMap;

public final class g2_2 {
    public final int kind;

    public g2_2(int kind) {
        this.kind = kind;
    }

    public static HashMap<Object, Object> f(ContentResolver resolver, String[] prefixes, g2_2 factory)
            throws GservicesQueryException {
        Cursor cursor = resolver.query(y1.b, null, null, prefixes, null);
        if (cursor == null) {
            throw new GservicesQueryException("Unable to query Gservices prefixes");
        }
        try {
            HashMap<Object, Object> values = new HashMap<>();
            while (cursor.moveToNext()) {
                values.put(cursor.getString(0), cursor.getString(1));
            }
            return values;
        } finally {
            cursor.close();
        }
    }

    public static String e(ContentResolver resolver, String key) throws GservicesQueryException {
        Cursor cursor = resolver.query(y1.a, null, null, new String[] {key}, null);
        if (cursor == null) {
            throw new GservicesQueryException("Unable to query Gservices for " + key);
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(1) : null;
        } finally {
            cursor.close();
        }
    }
}
