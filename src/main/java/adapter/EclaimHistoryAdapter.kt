package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageUrlBinding2
import app.dialog2.StringCallback
import com.sg.brasatix.R

/**
 * The strip of receipt and attachment images of a claim, MC or visit (item_receipt rows, the
 * image URL or file path bound as variable 21). A tap hands the row's image to [listener] when it
 * is a [StringCallback] (the MC form opens it in the image editor).
 */
class EclaimHistoryAdapter(val listener: Any?) : RecyclerView.Adapter<EclaimHistoryAdapter.Holder>() {

    val items: ArrayList<Any?> = ArrayList()

    /** The images shown, in order. */
    val images: List<String>
        get() = items.filterIsInstance<String>()

    class Holder(val binding: ImageUrlBinding2) : RecyclerView.ViewHolder(binding.root)

    /** Shows these receipt images in place of the current ones; null shows none. */
    fun setReceipt(receipt: List<String?>?) {
        items.clear()
        if (receipt != null) items.addAll(receipt)
        notifyDataSetChanged()
    }

    fun submitList(list: List<*>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    /** Rebinds every row, e.g. after an image was edited in place. */
    fun refresh() = notifyDataSetChanged()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_receipt, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val image = items[position] as String?
        holder.binding.setImageUrl(image)
        holder.binding.root.setOnClickListener {
            if (image != null) (listener as? StringCallback)?.onSelected(image)
        }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}
