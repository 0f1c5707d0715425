// Stand-in for Kotlin's one-argument function type under the name reflect.types' property getters use.
package functions;

public interface ItemCallback {
}
