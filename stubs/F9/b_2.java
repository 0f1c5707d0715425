// Stand-in for Kotlin's Continuation (minified name: g = resumeWith), which app.coroutines' continuations
// implement.
package F9;

public interface b_2 {
    g_2 getContext();

    void g(Object result);
}
