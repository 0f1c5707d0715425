package app.alertdialog

import android.widget.CompoundButton
import app.chip.listeners.ChipCheckedListener

/**
 * A checked-change listener that reports a chip's change to [callback] (an IndexToggleCallback)
 * under the index [item]; [kind] selects the branch of ChipCheckedListener that handles it.
 */
class AlertDialogBuilder(val item: Int, val kind: Int, val callback: Any?) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        ChipCheckedListener(kind, this).onCheckedChanged(buttonView, isChecked)
    }
}
