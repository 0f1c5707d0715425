// Stand-in for kotlinx.coroutines' FlowCollector (minified name: a = emit).
package app.flow

interface c_2 {
    suspend fun a(value: Any?)
}
