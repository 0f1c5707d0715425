/*
 * Subclass of p_2 built from a delegate and a context; its B override returns whatever x gives for
 * the throwable.
 */
package app.coroutines;

import F9.b_2;
import F9.g_2;

import da.p_2;

public final class ExceptionHandlingContinuation extends p_2 {

    public ExceptionHandlingContinuation(b_2 delegate, g_2 context) {
        super(delegate, context);
    }

    @Override
    public final boolean B(Throwable throwable) {
        return x(throwable);
    }
}
