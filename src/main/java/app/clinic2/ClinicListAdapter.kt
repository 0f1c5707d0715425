/*
 * A paged clinic list for RecyclerView: one backing list holds the rows, where a null entry is the
 * loading placeholder, and one footer row is counted past the list once the last page is in. The
 * list callback calls showLoading on a loading status, appendPage with each page's rows,
 * removeLoading on error and reset to start over. hasMore is true while a trailing placeholder
 * exists and also in the empty starting state, where there is nothing to remove.
 */
package app.clinic2

import androidx.recyclerview.widget.RecyclerView.Adapter as E_2
import androidx.recyclerview.widget.RecyclerView.ViewHolder as a0_2
import android.view.LayoutInflater
import android.view.ViewGroup
import app.events.ListenerHolder
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ClinicCardBaseBinding
import app.databinding.ClinicCardBinding
import app.databinding.ItemLoadingBinding
import app.databinding.ToolbarOnlyBinding
import app.dialog2.ViewHolder
import com.sg.brasatix.data.model.Clinic

class ClinicListAdapter(val callback: ClinicCallback) : E_2<a0_2>() {

    /**
     * Rows in display order; showLoading puts its null placeholder only at the end.
     */
    val smallLevelRecorder: ArrayList<Clinic?> = ArrayList()
    /**
     * Pages appended since reset; a null page does not raise it.
     */
    var currentPage: Int = 0

    /**
     * View type for real rows: 11 selects the base card, any other value the regular card; 1 and 2
     * belong to the placeholder and footer.
     */
    var itemLayoutType: Int = 0

    var hasMore: Boolean = true

    /**
     * -1 while the page count is unknown, which keeps the footer hidden and nextPage open.
     */
    var totalPages: Int = -1

    // 已加载到最后一页时多出一个页脚
    override fun getItemCount(): Int {
        // Example: 20 rows with currentPage and totalPages both 2 give 21 items; totalPages 0
        // shows the footer even before any page.
        return this.smallLevelRecorder.size + (if (this.totalPages != -1 && currentPage >= this.totalPages) 1 else 0)
    }

    // 空项为加载中占位，越界位置为页脚
    override fun getItemViewType(position: Int): Int {
        if (position < this.smallLevelRecorder.size) {
            if (this.smallLevelRecorder.get(position) == null) {
                return 1
            } else {
                return itemLayoutType
            }
        } else {
            return 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): a0_2 {
        val localView = LayoutInflater.from(parent.context)

        val vh: a0_2
        when (viewType) {
            1 -> {
                vh = ViewHolder(
                    ItemLoadingBinding.inflate(
                        localView,
                        parent,
                        false
                    ).root
                )
            }

            2 -> {
                vh = ViewHolder(
                    ToolbarOnlyBinding.inflate(
                        localView,
                        parent,
                        false
                    ).root
                )
            }

            11 -> {
                vh = ToPanelCategoryAction(
                    ClinicCardBaseBinding.inflate(
                        localView,
                        parent,
                        false
                    )
                )
            }

            else -> {
                vh = ToClinicSearchAction(
                    ClinicCardBinding.inflate(
                        localView,
                        parent,
                        false
                    )
                )
            }
        }
        return vh
    }

    /**
     * Placeholder and footer holders get no data; executePendingBindings applies the clinic now
     * rather than at the next frame.
     */
    override fun onBindViewHolder(holder: a0_2, position: Int) {
        if (holder is ToPanelCategoryAction) {
            val clinic = this.smallLevelRecorder.get(position)
            val action = ClinicClickListener(this, clinic, 0)
            val binding = holder.binding
            binding.setClinic(clinic)
            binding.cardView.setOnClickListener(action)
            binding.executePendingBindings()
        } else if (holder is ToClinicSearchAction) {
            val clinic = this.smallLevelRecorder.get(position)
            val action = ClinicClickListener(this, clinic, 1)
            val binding = holder.binding
            binding.setClinic(clinic)
            binding.cardView.setOnClickListener(action)
            binding.executePendingBindings()
        }
    }

    /**
     * Clears the placeholder first, even when the page is null. Example: 20 rows, currentPage 1,
     * totalPages 2; adding 10 rows moves itemCount from 20 to 31, so 11 insertions start at 20,
     * the last being the footer.
     */
    fun appendPage(newClinics: List<Clinic?>?) {
        this.removeLoading()

        if (newClinics != null) {
            // Read before currentPage rises, since that rise alone can add the footer.
            val oldCount = this.itemCount
            this.currentPage++
            val oldSize = this.smallLevelRecorder.size
            this.smallLevelRecorder.addAll(newClinics)
            // The rows go before the footer, which comes with them when this is the last page.
            this.notifyItemRangeInserted(oldSize, this.itemCount - oldCount)
        }
    }

    /**
     * Runs only when no placeholder is shown and some rows exist, so the first page gets none
     * here; setting hasMore marks the null for removeLoading.
     */
    fun showLoading() {
        if (!this.hasMore && !this.smallLevelRecorder.isEmpty()) {
            ListenerHolder.defaultListener.broadcastDebug("loading")
            this.hasMore = true
            val position = this.itemCount
            this.smallLevelRecorder.add(null)
            this.notifyItemRangeInserted(position, 1)
        }
    }

    fun reset() {
        this.smallLevelRecorder.clear()
        this.currentPage = 0
        this.totalPages = -1
        this.hasMore = true
        this.notifyDataSetChanged()
    }

    /**
     * Removes the last row only while hasMore is set; on an empty list it just clears the flag,
     * and a second call does nothing.
     */
    fun removeLoading() {
        if (this.hasMore) {
            this.hasMore = false
            if (!this.smallLevelRecorder.isEmpty()) {
                val last = this.smallLevelRecorder.size - 1
                this.smallLevelRecorder.removeAt(last)
                this.notifyItemRemoved(last)
            }
        }
    }

    /** The rows shown, as the screens read them. */
    val items: List<Clinic?>
        get() = smallLevelRecorder

    /** The page after the last one loaded; null once the last page is in. */
    val nextPage: Int?
        get() = if (totalPages == -1 || currentPage < totalPages) currentPage + 1 else null
}
