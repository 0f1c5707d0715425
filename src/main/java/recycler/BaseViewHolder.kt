package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The app's list-row holder: a RecyclerView holder over one row view. */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** The row's position in its adapter, or [RecyclerView.NO_POSITION] while it has none. */
    fun adapterPosition(): Int = bindingAdapterPosition
}
