package recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The app's list adapter base: rows are [BaseViewHolder]s, and subclasses create them from the
 * view type and the RecyclerView they go into.
 */
abstract class BaseRecyclerAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    abstract fun onCreateViewHolder(viewType: Int, parent: RecyclerView): BaseViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        onCreateViewHolder(viewType, parent as RecyclerView)
}
