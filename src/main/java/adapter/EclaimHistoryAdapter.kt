package adapter

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.PreviewClickListener
import app.databinding.ImageUrlBinding2
import app.dialog2.ItemBindingHolder
import app.dialog2.StringCallback
import com.sg.brasatix.R
import recycler.BaseRecyclerAdapter
import recycler.BaseViewHolder

/**
 * The strip of receipt and attachment images of a claim, MC or visit (item_receipt rows, the
 * image URL or file path bound as variable 21). A tap hands the row's image to [listener] when it
 * is a [StringCallback] (the MC form opens it in the image editor); otherwise it opens the receipt
 * gallery at that image (PreviewClickListener kind 1).
 */
class EclaimHistoryAdapter(val listener: Any?) : BaseRecyclerAdapter() {

    val items: ArrayList<Any?> = ArrayList()

    /** The images shown, in order. */
    val images: List<String>
        get() = items.filterIsInstance<String>()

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

    override fun onCreateViewHolder(viewType: Int, parent: RecyclerView): BaseViewHolder {
        val binding: ImageUrlBinding2 = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_receipt, parent, false)
        // A row of the strip is a thumbnail; the layout's full height is a gallery page's.
        binding.root.layoutParams.height = parent.resources.getDimensionPixelSize(R.dimen.receipt_thumbnail)
        return ItemBindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = (holder as ItemBindingHolder).binding
        val image = items[position] as String?
        binding.setImageUrl(image)
        val open = PreviewClickListener(this, position, holder, 1)
        binding.root.setOnClickListener { view ->
            if (image != null) (listener as? StringCallback)?.onSelected(image) ?: open.onClick(view)
        }
        binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}
