package app.payment2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ClinicServiceItemBinding
import com.google.android.material.button.MaterialButton
import com.sg.brasatix.R
import com.sg.brasatix.data.model.ClinicServiceData

/**
 * The check-out service list: one checkable row per clinic service (item_payment_service), then a
 * confirm button that hands the selection on through onConfirm.
 */
class MultiTypeAdapter(val onConfirm: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<ClinicServiceData> = ArrayList()
    /** The ids of the checked services, in list order. */
    val selectedIds: List<Int?>
        get() = items.filterIndexed { i, _ -> i in checked }.map { it.serviceId }
    private val checked = HashSet<Int>()

    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int = if (position < items.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_payment_service, parent, false)
            return PaymentBindingViewHolder(ClinicServiceItemBinding(view))
        }
        val button = MaterialButton(parent.context)
        button.setText(R.string.confirm)
        button.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        button.setOnClickListener { if (checked.isNotEmpty()) onConfirm() }
        return object : RecyclerView.ViewHolder(button) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is PaymentBindingViewHolder) return
        val binding = holder.binding
        binding.setClinicService(items[position])
        binding.setChecked(position in checked)
        binding.root.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (!checked.remove(index)) checked.add(index)
            notifyItemChanged(index)
        }
        binding.executePendingBindings()
    }
}
