/*
 * Handles row taps in ElrivioDetailFragment's dropdowns; kind picks which list the position refers
 * to. Kind 0 looks the row up in the fragment's navigator, and any other kind looks it up in
 * currencyAdapter. Both write the choice into the fragment's ElrivioDetailViewModel.
 */
package app.navargs

import android.view.View
import android.widget.AdapterView
import com.sg.brasatix.data.model.ElrivioUser
import com.sg.brasatix.ui.elrivio_detail.ElrivioDetailFragment
import com.sg.brasatix.ui.elrivio_detail.ElrivioDetailViewModel
import event.Event

class ElrivioDetailItemClickListener(
    private val fragment: ElrivioDetailFragment,
    private val kind: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            // User selection: a different user clears the dependent fields
            0 -> {
                // A missing navigator or item ends the handler without changes.
                val item = fragment.navigator?.getItem(position) ?: return
                val model = fragment.getModel() as ElrivioDetailViewModel
                val current: ElrivioUser? = model.registerUser.value
                val selected = item.user
                // Users are compared by depId. If the current depId is 7, picking depId 7 changes
                // nothing, while depId 8 replaces the user and clears the fields below. A null
                // current user always takes the selection.
                if (current == null || current.depId != selected?.depId) {
                    model.registerUser.value = selected
                    model.visitDate.value = null
                    model.category.value = null
                    model.schemeInfo.value = null
                    model.amount.value = null
                    // Posts a fresh Event so observers of currencyResetEvent can reset the
                    // currency as well.
                    model.currencyResetEvent.value = Event(true)
                }
            }
            // Currency selection
            else -> fragment.currencyAdapter?.getItem(position)?.let {
                val model = fragment.getModel() as ElrivioDetailViewModel
                // Only the currency field is updated; a tap on a null item does nothing.
                model.currencyType.value = it.currency
            }
        }
    }
}
