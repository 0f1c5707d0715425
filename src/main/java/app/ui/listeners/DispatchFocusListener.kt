/*
 * Routes one focus-change callback to a behaviour chosen by kind. Most branches mirror the new
 * focus state onto the target: a clear icon, a focus tracker, a location flag, or a card's
 * selected state. Kind 2 instead hides the soft keyboard across a group of fields.
 */
package app.ui.listeners

import androidx.core.content.ContextCompat
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.sg.brasatix.ui.clinic_search.ClinicSearchFragment
import com.sg.brasatix.ui.clinic_search.ClinicSearchViewModel
import com.sg.brasatix.ui.elrivio_detail.ElrivioDetailFragment

/**
 * The kind picks the branch, and target must match the type cast there. Every kind not listed is
 * treated as an ElrivioDetailFragment.
 */
class DispatchFocusListener(val kind: Int, val target: Any?) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val c = target as ClearableEditor
                // The clear icon follows whether there is text, so it shows or hides the same way
                // on gaining and on losing focus.
                c.setClearVisible(c.hasText())

            }

            1 -> {
                val tr = target as FocusTracker
                tr.focused = hasFocus
                tr.refresh()
                // On losing focus, the tracker is also deactivated and its pending flag is
                // dropped; gaining focus changes neither.
                if (!hasFocus) {
                    tr.setActive(false)
                    tr.pending = false
                }
            }

            3 -> {
                ((target as ClinicSearchFragment).model as ClinicSearchViewModel).locationEnabled.value = hasFocus
            }

            2 -> {
                val edits = target as Array<EditText>
                val iterator = edits.iterator()
                while (iterator.hasNext()) {
                    // Returning early while any field still has focus keeps the keyboard up as
                    // focus moves between the fields. The hide call below reads v's context and
                    // window token with !!, so v must not be null.
                    if (iterator.next().hasFocus()) return
                }
                // Hide the keyboard once none of the fields has focus
                (ContextCompat.getSystemService(v?.context!!, InputMethodManager::class.java) as InputMethodManager?)?.hideSoftInputFromWindow(v!!.windowToken, 0)
            }
            else -> {
                target as ElrivioDetailFragment
                // The card's selected state simply follows focus, both on gain and on loss.
                target.binding.personalCard.isSelected = hasFocus

            }
        }
    }
}
