package app.payment2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ClinicServiceItemBinding
import app.databinding.ImageTextBindingImpl2
import com.google.android.material.button.MaterialButton
import com.sg.brasatix.R
import com.sg.brasatix.data.model.ClinicServiceData
import kotlin.reflect.KFunction1

/**
 * One adapter, three lists, told apart by how it is made:
 * - `(onItem, onSecond)` with lambdas: the chosen files on the upload screen (item_upload_files rows,
 *   the path bound as variable 21; [selectedIds] holds the paths). A tap on a row's image hands its
 *   path to [onItem], a tap on its select mark to [onSecond].
 * - `(onConfirm)`: the check-out service list, one checkable row per clinic service in [items]
 *   (item_payment_service), then a confirm button that calls onConfirm; [selectedIds] holds the
 *   checked services' ids in list order.
 * - `(::pick)`: clinic search suggestions ([dataSet], for the keyword in [items]); `(::pick, ::pick)`:
 *   the recent keywords (the list in [items]). A tapped keyword goes to [onItem].
 */
class MultiTypeAdapter(
    val onItem: (String) -> Unit,
    val onSecond: (String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** 0 upload files, 1 payment services, 2 search suggestions, 3 recent keywords. */
    private var kind = 0
    private var onConfirm: () -> Unit = {}

    constructor(onConfirm: () -> Unit) : this({}, {}) {
        kind = 1
        this.onConfirm = onConfirm
    }

    constructor(onPick: KFunction1<String?, Unit>) : this(onPick as (String) -> Unit, onPick) {
        kind = 2
    }

    constructor(onPick: KFunction1<String?, Unit>, onSecond: KFunction1<String?, Unit>) : this(onPick as (String) -> Unit, onSecond) {
        kind = 3
    }

    /** Upload: the paths shown; payment: the ids of the checked services. */
    val selectedIds: ArrayList<Any?> = ArrayList()
    /** Payment: the services; recent keywords: the keywords; search: the keyword typed. */
    var items: Any? = ArrayList<Any?>()
    /** Search: the suggested keywords. */
    var dataSet: Any? = ArrayList<Any?>()
    /** Whoever the row listeners reach the screen through (read by UploadFilesClickListener). */
    var owner: Any? = null
    private val checked = HashSet<Int>()

    private fun rows(): List<*> = when (kind) {
        0 -> selectedIds
        2 -> dataSet as List<*>
        else -> items as List<*>
    }

    /** Redraws the whole list after its data were replaced. */
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int = rows().size + if (kind == 1) 1 else 0

    override fun getItemViewType(position: Int): Int = if (position < rows().size) kind else 4

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = when (viewType) {
            0 -> return UploadHolder(DataBindingUtil.inflate(inflater, R.layout.item_upload_files, parent, false))
            1 -> return PaymentBindingViewHolder(ClinicServiceItemBinding(inflater.inflate(R.layout.item_payment_service, parent, false)))
            4 -> MaterialButton(parent.context).apply {
                setText(R.string.confirm)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setOnClickListener { if (checked.isNotEmpty()) onConfirm() }
            }
            else -> inflater.inflate(android.R.layout.simple_list_item_1, parent, false)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows().getOrNull(position)
        when (holder) {
            is UploadHolder -> {
                val path = row as String?
                holder.binding.setVariable(21, path)
                holder.binding.imageView.setOnClickListener { path?.let(onItem) }
                holder.binding.iconView.setOnClickListener { path?.let(onSecond) }
                holder.binding.executePendingBindings()
            }
            is PaymentBindingViewHolder -> {
                holder.binding.setClinicService(row as ClinicServiceData?)
                holder.binding.setChecked(position in checked)
                holder.binding.root.setOnClickListener {
                    val index = holder.bindingAdapterPosition
                    if (!checked.remove(index)) checked.add(index)
                    selectedIds.clear()
                    rows().forEachIndexed { i, service -> if (i in checked) selectedIds.add((service as ClinicServiceData?)?.serviceId) }
                    notifyItemChanged(index)
                }
                holder.binding.executePendingBindings()
            }
            else -> (holder.itemView as? TextView)?.let { text ->
                if (row == null) return
                text.text = row.toString()
                text.setOnClickListener { onItem(row.toString()) }
            }
        }
    }

    class UploadHolder(val binding: ImageTextBindingImpl2) : RecyclerView.ViewHolder(binding.root)
}
