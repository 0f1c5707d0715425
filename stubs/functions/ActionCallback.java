// Stand-in for Kotlin's no-argument function type under the name reflect.types.StringGetter uses.
package functions;

public interface ActionCallback {
}
