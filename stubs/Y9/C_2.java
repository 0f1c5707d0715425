// Stand-in for kotlinx.coroutines' DisposableHandle (minified name: c = dispose), which
// app.flow.SlotHandle implements.
package Y9;

public interface C_2 {
    void c();
}
