/*
 * Caches the result of a delegate's get. The first get call runs the delegate under a lock, stores
 * the result in value and then drops the delegate, and later calls return value without locking.
 * toString reports the delegate until then and the cached value afterwards.
 */
package app.functional;

import N3.b_2;

import j$.util.Objects;

public final class MemoizingSupplier implements b_2 {
    public volatile b_2 delegate;
    public volatile boolean initialized;
    public Object value;

    @Override
    public final Object get() {
        // Double-checked locking: the delegate is queried once, then released.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    b_2 currentDelegate = this.delegate;
                    // Throws NullPointerException if no delegate was set before the first get.
                    Objects.requireNonNull(currentDelegate);
                    Object obj = currentDelegate.get();
                    this.value = obj;
                    // initialized is volatile and written after value, so a thread that sees it
                    // true also sees the stored value.
                    this.initialized = true;
                    this.delegate = null;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        if (obj == null) {
            String valueOf = String.valueOf(this.value);
            // Capacity 25 covers the 24 characters of "<supplier that returned " plus the closing
            // ">".
            StringBuilder sb = new StringBuilder(valueOf.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueOf);
            sb.append(">");
            obj = sb.toString();
        }
        String valueOf2 = String.valueOf(obj);
        StringBuilder sb2 = new StringBuilder(valueOf2.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(valueOf2);
        sb2.append(")");
        return sb2.toString();
    }
}
