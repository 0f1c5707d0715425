/*
 * Passes a downstream collector, packed with this object and a fresh reference cell seeded from
 * ca.b_2.b, as a wrapper to the upstream source's a method.
 */
package app.flow

import app.flow.b_2
import app.flow.c_2
import kotlin.jvm.internal.Ref

class FlowTransformer(
    @JvmField val upstream: b_2
) : b_2 {
    @JvmField
    val context: O9.l_2 = kotlinx.coroutines.flow.e.a

    @JvmField
    val consumer: O9.p_2 = kotlinx.coroutines.flow.e.b

    override suspend fun a(collector: c_2) {
        val result = Ref.ObjectRef<Any?>()
        result.element = ca.b_2.b
        val wrapped = kotlinx.coroutines.flow.c_2(this, result, collector)
        upstream.a(wrapped)
    }
}
