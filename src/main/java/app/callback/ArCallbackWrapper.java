/*
 * Wraps an ARCallback so that wrappers holding equal callbacks compare equal and hash alike;
 * otherwise equality and hashing fall back to ResourceStatusMapper.
 */
package app.callback;

import com.huawei.location.base.activity.callback.ARCallback;

public final class ArCallbackWrapper extends ResourceStatusMapper
{
    public ARCallback callback;

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        else if (o instanceof ArCallbackWrapper) {
            ArCallbackWrapper other = (ArCallbackWrapper) o;
            if (callback.equals(other.callback)) {
                return true;
            }
        }
        return super.equals(o);
    }

    @Override
    public final int hashCode() {
        // A null callback hashes through the superclass, the same fallback equals ends on.
        return callback != null ? callback.hashCode() : super.hashCode();
    }
}
