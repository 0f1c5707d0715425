/*
 * Declares reading a value and a delegate for a given receiver, plus access to a FunctionGetter.
 */
package reflect.types;

import functions.ItemCallback;

public interface PropertyAccessor extends PropertyFlags, ItemCallback {
    Object get(Object receiver);

    Object getDelegate(Object receiver);

    FunctionGetter getGetter();
}
