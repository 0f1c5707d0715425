/*
 * Adds a no-argument get() returning a String to PropertyFlags and ActionCallback.
 */
package reflect.types;

import functions.ActionCallback;

public interface StringGetter extends PropertyFlags, ActionCallback {
    String get();
}
