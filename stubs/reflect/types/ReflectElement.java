// Stand-in for kotlin-reflect's annotated-element contract, merged into the app under this name
// (PropertyGetterHolder extends it).
package reflect.types;

public interface ReflectElement {
}
