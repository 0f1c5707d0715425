// Stand-in for the Gservices query failure (unserved measurement internals; the served zzgf of this
// package is another, package-private class): thrown when the content provider gives no cursor.
package com.google.android.gms.internal.measurement;

public final class GservicesQueryException extends Exception {
    public GservicesQueryException(String message) {
        super(message);
    }
}
