// Stand-in for kotlinx.coroutines' Flow (minified name: a = collect), which app.flow.FlowTransformer
// implements and collects from.
package app.flow

interface b_2 {
    suspend fun a(collector: c_2)
}
