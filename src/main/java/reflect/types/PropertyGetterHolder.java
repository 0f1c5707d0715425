/*
 * Extends ReflectElement without declaring any members of its own.
 */
package reflect.types;

public interface PropertyGetterHolder extends ReflectElement {
}
