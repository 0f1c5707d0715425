/*
 * Joins SuspendCallableHolder and ItemCallback into one type without adding members.
 */
package reflect.types;

import functions.ItemCallback;

public interface FunctionGetter extends SuspendCallableHolder, ItemCallback {
}
