/*
 * Holds an index and value into a flow's slot array. Under the flow's lock, c writes i_2.a over
 * the slot and calls h. It does this only while the index is not below m() and the slot still
 * holds this handle.
 */
package app.flow

import Y9.C_2
import app.flow.i_2

class SlotHandle(
    @JvmField val flow: kotlinx.coroutines.flow.g_2,
    @JvmField val index: Long,
    @JvmField val value: Any?,
    continuation: Y9.f_2
) : C_2 {
    @JvmField
    val continuation: F9.b_2

    init {
        this.continuation = continuation
    }

    // Clears this handle's slot if it is still queued in the buffer.
    override fun c() {
        val result = flow
        synchronized(result) {
            if (index >= result.m()) {
                val slots = result.g!!
                val slotIndex = index
                // Masking with size minus one wraps the index into the array, e.g. size 8 and
                // index 13 give slot 5; the identity check leaves a slot now held by another entry
                // untouched.
                if (slots[slotIndex.toInt() and slots.size - 1] === this) {
                    i_2.b(slots, slotIndex, i_2.a)
                    result.h()
                }
            }
        }
    }
}
