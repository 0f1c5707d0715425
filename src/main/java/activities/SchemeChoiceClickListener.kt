package activities

import android.view.View
import com.sg.brasatix.data.model.SchemeChoice
import com.sg.brasatix.ui.activities.SchemeChoiceAdapter

/**
 * A tap on a row of the activity filter's scheme list: the row's scheme is unselected when it was
 * [checked] at bind time, else selected; the list is redrawn and the adapter's listener gets the
 * selected choices.
 */
class SchemeChoiceClickListener(
    val adapter: SchemeChoiceAdapter,
    val checked: Boolean,
    val schemeId: String?,
    val schemeChoice: SchemeChoice,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (checked) adapter.selectedIds.remove(schemeId) else adapter.selectedIds.add(schemeId)
        adapter.notifyDataSetChanged()
        adapter.listener.accept(adapter.choices.filter { adapter.selectedIds.contains(it.schemeId) }.toSet())
    }
}
