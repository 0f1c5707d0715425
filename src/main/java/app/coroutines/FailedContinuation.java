/*
 * A g_2 that keeps a Throwable next to a delegate g_2 and forwards each of its four overridden
 * methods to the delegate unchanged. The cause is kept in a public field that none of these
 * methods read.
 */
package app.coroutines;

import F9.g_2;

import O9.p_2;

public final class FailedContinuation implements g_2 {

    public final Throwable cause;

    public final g_2 delegate;

    public FailedContinuation(g_2 delegate, Throwable cause) {
        this.cause = cause;
        this.delegate = delegate;
    }

    @Override
    public final g_2 i(g_2 coroutineContext) {
        return this.delegate.i(coroutineContext);
    }

    @Override
    public final Object k(Object obj, p_2 operation) {
        return this.delegate.k(obj, operation);
    }

    @Override
    public final g_2 l(F9.f_2 key) {
        return this.delegate.l(key);
    }

    @Override
    public final F9.e q(F9.f_2 key) {
        return this.delegate.q(key);
    }
}
