/*
 * Shows a mixed list in which each SchemeHistoryItem decides its own view. The owner fills the
 * list, then refresh redraws everything. The view type, the layout and the bound values all follow
 * one test: whether the item has a schemeHistory record.
 */
package elrivio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.benefits2.BenefitsSchemeHistoryLoader
import app.benefits2.SchemeHistoryItem
import app.databinding.SchemeHistoryItemBinding
import app.databinding.TextBinding
import com.sg.brasatix.R

/**
 * A scheme's history list: a date header (item_activity_date) for each item without a record, and
 * a row (item_scheme_history) for each record; a row tap goes to the loader.
 */
class ElrivioHistoryAdapter(val loader: BenefitsSchemeHistoryLoader?) : RecyclerView.Adapter<ElrivioHistoryAdapter.Holder>() {
    /**
     * Not copied or watched, so callers change it and then call refresh, or the list shows stale
     * rows.
     */
    val items: MutableList<SchemeHistoryItem> = ArrayList()

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /** Shows the items as they now are. */
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = if (items[position].schemeHistory == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            Holder(TextBinding(inflater.inflate(R.layout.item_activity_date, parent, false)))
        } else {
            Holder(SchemeHistoryItemBinding(inflater.inflate(R.layout.item_scheme_history, parent, false)))
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val history = item.schemeHistory
        // The same variable id 21 gets the title for a header and the record itself for a row.
        if (history == null) {
            holder.binding.setVariable(21, item.title)
        } else {
            holder.binding.setVariable(21, history)
            // With a null loader the tap does nothing.
            holder.binding.setVariable(27, View.OnClickListener { loader?.openHistory(history) })
        }
        // Applies the values now, so a recycled holder does not briefly show the previous item.
        holder.binding.executePendingBindings()
    }
}
