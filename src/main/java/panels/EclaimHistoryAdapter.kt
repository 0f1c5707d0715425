package panels

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PanelCategoryBinding
import app.navigation3.ModelWrapper
import com.sg.brasatix.R
import com.sg.brasatix.data.model.PanelCategory
import com.sg.brasatix.ui.landing.PanelCategoryListener

/**
 * The landing screen's panel category row: one item_panel_category per category (a null item shows
 * as a skeleton), taps go to the listener.
 */
class EclaimHistoryAdapter(val listener: PanelCategoryListener) : RecyclerView.Adapter<ModelWrapper>() {
    val items: MutableList<PanelCategory?> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModelWrapper =
        ModelWrapper(PanelCategoryBinding(LayoutInflater.from(parent.context).inflate(R.layout.item_panel_category, parent, false)))

    override fun onBindViewHolder(holder: ModelWrapper, position: Int) {
        holder.source.setCategory(items[position])
        holder.source.setCallback(listener)
        holder.source.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}
