// Stand-in for a kotlinx.coroutines cancellable continuation (minified name), which app.stream.CallState
// takes as its response.
package Y9;

public interface m_2 extends l_2 {
}
