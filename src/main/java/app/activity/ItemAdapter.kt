package app.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.sg.brasatix.R

/**
 * List of plain rows bound through data binding (variable 21 = the row's item). Kind 0 lists MC
 * activities (item_mc_activity): a tap selects the row (variable 29 = selected) and
 * [selectedPosition] holds the chosen one, or -1. Kind 1 lists clinic services
 * (item_clinic_service): there [selectedPosition] is the number of rows shown, -1 showing all.
 */
class ItemAdapter(private val kind: Int) : RecyclerView.Adapter<ItemAdapter.Holder>() {

    val items: MutableList<Any?> = ArrayList()
    var selectedPosition: Int = -1

    /** A services list shown whole. */
    constructor(services: List<*>) : this(1) {
        items.addAll(services)
    }

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = if (kind == 0) R.layout.item_mc_activity else R.layout.item_clinic_service
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setVariable(21, items[position])
        if (kind == 0) {
            holder.binding.setVariable(29, position == selectedPosition)
            holder.binding.root.setOnClickListener {
                val previous = selectedPosition
                selectedPosition = holder.bindingAdapterPosition
                if (previous != -1) notifyItemChanged(previous)
                notifyItemChanged(selectedPosition)
            }
        }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int =
        if (kind == 1 && selectedPosition >= 0) minOf(selectedPosition, items.size) else items.size
}
