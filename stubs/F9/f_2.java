// Stand-in for Kotlin's CoroutineContext.Key (minified name).
package F9;

public interface f_2 {
}
