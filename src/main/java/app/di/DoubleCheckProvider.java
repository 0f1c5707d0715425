/*
 * Caches the first result of a wrapped provider so that later calls to get return that same
 * object, using double-checked locking. wrap sets the sentinel before the delegate. get reads the
 * volatile field without a lock and synchronizes only while the sentinel is still there. After
 * caching it drops the delegate.
 */
package app.di;

import javax.inject.Provider;

public final class DoubleCheckProvider implements Provider {

    // Sentinel marking that no instance has been cached yet.
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object instance;

    public static Provider wrap(Provider delegate) {
        // An already wrapped provider is returned unchanged, so it never gets a second cache
        // layer.
        if (delegate instanceof DoubleCheckProvider) {
            return delegate;
        }
        final DoubleCheckProvider result = new DoubleCheckProvider();
        result.instance = UNINITIALIZED;
        result.delegate = delegate;
        return result;
    }

    @Override
    public final Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have filled the cache between
                // the first check and taking the monitor.
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // The monitor is reentrant, so delegate.get may re-enter get on this thread
                    // and store a value first. A different value there signals a cycle.
                    Object currentInstance = instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    instance = result;
                    // The delegate is released once cached, and it is never called again because
                    // instance no longer equals the sentinel.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
