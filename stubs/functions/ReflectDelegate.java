// Stand-in for Kotlin's two-argument function type under the name reflect.types.PropertyDelegate uses.
package functions;

public interface ReflectDelegate {
}
