// Stand-in for kotlinx.coroutines' distinctUntilChanged collector as the minifier repackaged it: passes a
// value on to the downstream collector when it differs from the previous one (by the transformer's key and
// equivalence).
package kotlinx.coroutines.flow

import app.flow.FlowTransformer
import kotlin.jvm.internal.Ref

class c_2(
    @JvmField val transformer: FlowTransformer,
    @JvmField val previous: Ref.ObjectRef<Any?>,
    @JvmField val downstream: app.flow.c_2
) : app.flow.c_2 {
    override suspend fun a(value: Any?) {
        val key = transformer.context.invoke(value)
        val old = previous.element
        if (old === ca.b_2.b || transformer.consumer.invoke(old, key) != true) {
            previous.element = key
            downstream.a(value)
        }
    }
}
