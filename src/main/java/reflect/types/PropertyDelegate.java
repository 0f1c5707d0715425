/*
 * Joins PropertyFlags and ReflectDelegate into one type with no extra members.
 */
package reflect.types;

import functions.ReflectDelegate;

public interface PropertyDelegate extends PropertyFlags, ReflectDelegate {
}
