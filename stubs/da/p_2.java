// Stand-in for kotlinx.coroutines' scoped coroutine base (minified name), which
// app.coroutines.ExceptionHandlingContinuation extends: B = handleJobException, x = hand the exception to
// the context's handler. No coroutine machinery runs here; an exception not handled is reported as such.
package da;

import F9.b_2;
import F9.g_2;

public abstract class p_2 {
    public final b_2 delegate;
    public final g_2 context;

    public p_2(b_2 delegate, g_2 context) {
        this.delegate = delegate;
        this.context = context;
    }

    public boolean B(Throwable throwable) {
        return false;
    }

    public boolean x(Throwable throwable) {
        return false;
    }
}
