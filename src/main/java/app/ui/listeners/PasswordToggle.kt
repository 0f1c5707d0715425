package app.ui.listeners

import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView

/**
 * The show/hide icon of a password field: a click (DispatchClickListener kind 2) flips the field's
 * masking, then [refresh] shows the icon selected while the password is readable.
 */
class PasswordToggle(@JvmField val textView: EditText?, @JvmField val icon: ImageView?) {

    fun refresh() {
        icon?.isSelected = textView != null && textView.transformationMethod !is PasswordTransformationMethod
    }
}
