// Stand-in for kotlinx.coroutines' cancellable continuation (minified name) that app.flow.SlotHandle keeps
// as its continuation.
package Y9;

public interface f_2 extends F9.b_2 {
}
