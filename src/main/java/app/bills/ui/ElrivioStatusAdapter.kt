package app.bills.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.sg.brasatix.R

/**
 * A read-only list of data-bound rows (variable 21 = the row's item), one row layout per kind:
 * 0 bill diagnoses (item_diagnosis), 1 clinic doctors (item_clinic_doctor), 2 opening hours
 * (item_clinic_hours), 3 image thumbnails (item_camera_preview), 4 the e-claim status timeline
 * (item_elrivio_status_history), 5 open-source licences (item_license).
 */
class ElrivioStatusAdapter(private val kind: Int, items: List<*>? = null) :
    RecyclerView.Adapter<ElrivioStatusAdapter.Holder>() {

    val items: MutableList<Any?> = ArrayList()

    init {
        if (items != null) this.items.addAll(items)
    }

    /** The thumbnails of the upload preview. */
    constructor(images: List<*>?) : this(3, images)

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = when (kind) {
            0 -> R.layout.item_diagnosis
            1 -> R.layout.item_clinic_doctor
            2 -> R.layout.item_clinic_hours
            3 -> R.layout.item_camera_preview
            4 -> R.layout.item_elrivio_status_history
            else -> R.layout.item_license
        }
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setVariable(21, items[position])
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}
