// Stand-in for a kotlinx.coroutines continuation type (minified name) that app.stream.CallState exposes
// its response as.
package Y9;

public interface l_2 {
}
