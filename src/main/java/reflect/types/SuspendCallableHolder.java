/*
 * Extends SuspendCallable without declaring any members of its own.
 */
package reflect.types;

public interface SuspendCallableHolder extends SuspendCallable {
}
