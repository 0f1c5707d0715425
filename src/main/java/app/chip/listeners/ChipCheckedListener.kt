/*
 * Routes a checked-state change either into a chip group followed by the chip's own listener, or
 * into a dialog item toggle callback, depending on kind. For kind 0 the owner must be a Chip, and
 * the group update runs before the chip's user listener is called.
 */
package app.chip.listeners

import android.widget.CompoundButton
import app.alertdialog.AlertDialogBuilder
import app.checkable.CheckableStateGroup
import app.chipgroup.GroupCheckedListener
import app.binding.listener.IndexToggleCallback
import com.google.android.material.chip.Chip

class ChipCheckedListener(val kind: Int, val owner: Any?) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val chip = owner as Chip
                val internalListener = chip.onCheckedChangeListenerInternal
                if (internalListener != null) {
                    val group = (internalListener as GroupCheckedListener).group as CheckableStateGroup
                    // The group is notified only when check or uncheck returns true.
                    if (if (isChecked) group.check(chip) else group.uncheck(chip, group.selectionRequired)) {
                        group.onCheckedStateChanged()
                    }
                }
                chip.onCheckedChangeListener?.onCheckedChanged(buttonView, isChecked)
            }
            else -> {
                val consumer = owner as AlertDialogBuilder
                (consumer.callback as IndexToggleCallback).onItemChecked(consumer.item, isChecked)
            }
        }
    }
}
