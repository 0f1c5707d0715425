package app.payment2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBindingImpl2
import com.sg.brasatix.R

/**
 * The list of chosen files on the upload screen (item_upload_files rows, the file path bound as
 * variable 21): [selectedIds] holds the paths shown. A tap on a row's image hands its path to
 * [onItem]; a tap on its select mark to [onSecond] (to [onItem] when not given).
 */
class MultiTypeAdapter(
    val onItem: (String) -> Unit,
    val onSecond: ((String) -> Unit)? = null,
) : RecyclerView.Adapter<MultiTypeAdapter.Holder>() {

    val selectedIds: ArrayList<String?> = ArrayList()

    class Holder(val binding: ImageTextBindingImpl2) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_upload_files, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val path = selectedIds[position]
        holder.binding.setVariable(21, path)
        holder.binding.imageView.setOnClickListener { path?.let(onItem) }
        holder.binding.iconView.setOnClickListener { path?.let(onSecond ?: onItem) }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = selectedIds.size
}
