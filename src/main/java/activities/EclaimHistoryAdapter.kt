/*
 * The list's rows live in items, which callers fill directly; the adapter never calls notify
 * itself, so changes show only once the caller notifies. Each item's kind is its view type:
 * onCreateViewHolder picks the layout from it, and onBindViewHolder branches on it again to fill
 * that layout.
 */
package activities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityCardBinding
import app.databinding.TextBinding
import com.sg.brasatix.R

/**
 * The activities list: a date header (item_activity_date) for each kind-0 item and an activity card
 * (item_activity) for each kind-1 item; a card tap goes to the listener.
 */
class EclaimHistoryAdapter(val listener: ActivitiesListener) : RecyclerView.Adapter<EclaimHistoryAdapter.Holder>() {
    val items: MutableList<HistoryItem> = ArrayList()

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    /**
     * Kind 0 becomes view type 0 and so a header; any other kind falls to the card branch below.
     */
    override fun getItemViewType(position: Int): Int = items[position].kind

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            Holder(TextBinding(inflater.inflate(R.layout.item_activity_date, parent, false)))
        } else {
            Holder(ActivityCardBinding(inflater.inflate(R.layout.item_activity, parent, false)))
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        if (item.kind == 0) {
            // Variable 21 carries the title in a header row but the Activity in a card row.
            holder.binding.setVariable(21, item.title)
        } else {
            holder.binding.setVariable(21, item.activity)
            // The click reaches ActivitiesListener.open, which does nothing for an activity
            // without an id.
            holder.binding.setVariable(27, View.OnClickListener { listener.open(item.activity) })
        }
        // Applies the bindings now rather than on the next frame, so a recycled row never shows
        // its previous item.
        holder.binding.executePendingBindings()
    }
}
