package attachment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageUrlBinding2
import com.sg.brasatix.R

/**
 * The attachments of the e-claim form as image tiles (item_receipt, the image path or URL bound as
 * variable 21); a tap hands the tapped attachment to [onClick].
 */
class AttachmentAdapter(private val onClick: (Any) -> Unit) : RecyclerView.Adapter<AttachmentAdapter.Holder>() {

    val items: ArrayList<Any> = ArrayList()

    class Holder(val binding: ImageUrlBinding2) : RecyclerView.ViewHolder(binding.root)

    /** Shows these attachments in place of the current ones; null shows none. */
    fun setItems(list: List<Any>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_receipt, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val attachment = items[position]
        holder.binding.setImageUrl(attachment.toString())
        holder.binding.root.setOnClickListener { onClick(attachment) }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    /** Rebinds every tile, e.g. after an attachment was edited in place. */
    fun notifyItemsChanged() = notifyDataSetChanged()
}
