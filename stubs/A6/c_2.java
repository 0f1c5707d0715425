// Stand-in for the HMS location kit's crowdsourcing handler (HMS is not served): a Handler on the given
// looper for its owner; it handles no messages of its own.
package A6;

import android.os.Handler;
import android.os.Looper;

public final class c_2 extends Handler {
    public final Object owner;
    public final int kind;

    public c_2(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }
}
