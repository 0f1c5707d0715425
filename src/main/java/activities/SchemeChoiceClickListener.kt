package activities

import android.view.View
import com.sg.brasatix.data.model.SchemeChoice
import com.sg.brasatix.ui.activities.SchemeChoiceAdapter

/**
 * A tap on a scheme row of the activity filter: a checked scheme is unchecked, an unchecked one
 * checked; the adapter's listener then gets the checked schemes.
 */
class SchemeChoiceClickListener(
    val adapter: SchemeChoiceAdapter,
    val checked: Boolean,
    val schemeId: String?,
    val schemeChoice: SchemeChoice,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (checked) adapter.selectedIds.remove(schemeId) else adapter.selectedIds.add(schemeId)
        adapter.listener(adapter.choices.filter { it.schemeId in adapter.selectedIds }.toSet())
        adapter.notifyDataSetChanged()
    }
}
