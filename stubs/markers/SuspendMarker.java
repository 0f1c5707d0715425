// Stand-in for kotlin-reflect's function contract (suspend flag), merged into the app under this name
// (reflect.types.SuspendCallable).
package markers;

public interface SuspendMarker {
    boolean isSuspend();
}
