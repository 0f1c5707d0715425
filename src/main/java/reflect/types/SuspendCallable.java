/*
 * Combines ResourceStatusMapper with SuspendMarker, redeclaring isSuspend() as a boolean query.
 */
package reflect.types;

import markers.SuspendMarker;

public interface SuspendCallable extends ResourceStatusMapper, SuspendMarker {
    @Override
    boolean isSuspend();
}
