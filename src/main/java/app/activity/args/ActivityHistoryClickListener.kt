/*
 * Click handler that flips the bound item's expanded flag, when there is an item, and then passes
 * the holder's current binding-adapter position to the listener.
 */
package app.activity.args

import android.view.View
import app.callback.ItemCallback
import com.sg.brasatix.data.model.ActivityHistory
import app.activity.args.ActivityHistoryDirections as ActivityHistoryViewHolder

class ActivityHistoryClickListener(
    val item: ActivityHistory?,
    val listener: (Int) -> Unit,
    val holder: ActivityHistoryViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) = with(listener) {
        item?.let { it.isExpanded = !it.isExpanded }
        invoke(holder.bindingAdapterPosition)
    }
}
