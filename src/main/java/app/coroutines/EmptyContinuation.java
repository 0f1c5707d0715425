/*
 * A single shared b_2 whose context is the EmptyCoroutineContext instance and whose g method
 * ignores any value passed to it.
 */
package app.coroutines;

import F9.b_2;
import F9.g_2;

import F9.EmptyCoroutineContext;

public final class EmptyContinuation implements b_2 {

    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    public static final EmptyCoroutineContext EMPTY_CONTEXT = EmptyCoroutineContext.a;

    @Override
    public final g_2 getContext() {
        return EMPTY_CONTEXT;
    }

    @Override
    public final void g(Object obj) {
        return;
    }
}
