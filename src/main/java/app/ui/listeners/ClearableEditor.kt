package app.ui.listeners

import android.view.View
import android.widget.EditText

/**
 * A text field with a clear icon: the icon shows while the field holds text, and a click on it
 * (DispatchClickListener kind 0) empties the field.
 */
class ClearableEditor(@JvmField val editText: EditText?, @JvmField val clearIcon: View?) {

    fun hasText(): Boolean = !editText?.text.isNullOrEmpty()

    fun setClearVisible(visible: Boolean) {
        clearIcon?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun updateClearIcon() = setClearVisible(hasText())
}
