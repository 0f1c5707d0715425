package app.phone

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps an amount field to a money amount as the user types: digits with at most one decimal
 * point and two decimals.
 */
class AmountTextWatcher(private val editText: EditText) : TextWatcher {
    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        val text = s.toString()
        val digits = text.filter { it.isDigit() || it == '.' }
        val point = digits.indexOf('.')
        val formatted = if (point < 0) digits
        else digits.substring(0, point + 1) + digits.substring(point + 1).replace(".", "").take(2)
        if (formatted != text) {
            editing = true
            editText.setText(formatted)
            editText.setSelection(formatted.length)
            editing = false
        }
    }
}
