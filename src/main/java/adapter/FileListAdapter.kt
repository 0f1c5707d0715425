/*
 * Rows come in through ListAdapter.submitList and are diffed on a background thread with
 * SAME_FILE. onCreateViewHolder inflates the data-binding layout but keeps only its root.
 * onBindViewHolder then finds the name and picture views by id on each bind and sets them
 * directly.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ItemLayoutBinding
import com.bumptech.glide.Glide
import com.sg.brasatix.R
import com.sg.brasatix.ui.elrivio_submit.ElrivioDocumentInfo
import recycler.BaseViewHolder

/**
 * The files chosen for a claim on the older e-claim flow's summary, one item_elrivio_upload row each: the file's
 * name and its picture.
 */
class FileListAdapter : ListAdapter<ElrivioDocumentInfo, BaseViewHolder>(SAME_FILE) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: ItemLayoutBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_elrivio_upload, parent, false)
        // The binding object is dropped here, so none of its variables are ever set.
        return BaseViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val document = getItem(position)
        holder.itemView.findViewById<TextView>(R.id.tv_file_name).text = document.name
        // Glide ties the load to the row view, and into() replaces any earlier load on that
        // ImageView when the row is recycled.
        Glide.with(holder.itemView).load(document.file).into(holder.itemView.findViewById<ImageView>(R.id.img_attachment))
    }

    private companion object {
        val SAME_FILE = object : DiffUtil.ItemCallback<ElrivioDocumentInfo>() {
            // Both checks compare only file, so a change that touches only name leaves the row as
            // first bound.
            override fun areItemsTheSame(oldItem: ElrivioDocumentInfo, newItem: ElrivioDocumentInfo) =
                oldItem.file == newItem.file

            override fun areContentsTheSame(oldItem: ElrivioDocumentInfo, newItem: ElrivioDocumentInfo) =
                oldItem.file == newItem.file
        }
    }
}
