// Stand-in for Kotlin's CoroutineContext.Element (minified name).
package F9;

public interface e extends g_2 {
}
