/*
 * Handles a tap on a list row, and the constructor's kind picks which of two adapters the row
 * belongs to. Kind 0 serves the thumbnail strip built by SelectionAdapter: it moves the preview
 * pager to the tapped image and shifts the selection highlight. Any other kind serves the claim
 * history list: it packs that adapter's images and the tapped position into a Bundle and navigates
 * to the pager screen. The casts on adapter and holder assume the kind matches, and a mismatch
 * throws ClassCastException.
 */
package app.adapter2

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import app.crashlytics.CallbackDispatcher
import com.sg.brasatix.R
import com.sg.brasatix.ui.upload_preview.UploadPreviewFragment
import app.databinding.ViewPagerBinding
import adapter.EclaimHistoryAdapter
import app.dialog2.ItemBindingHolder
import app.events.ListenerHolder
import recycler.BaseRecyclerAdapter
import recycler.BaseViewHolder

class PreviewClickListener(
    val adapter: BaseRecyclerAdapter, val position: Int,
    val holder: BaseViewHolder, val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> run {
                adapter as SelectionAdapter
                holder as ImageUrlHolder
                val owner = adapter.extra as CallbackDispatcher
                val fragment = owner.target as UploadPreviewFragment
                // The pager moves only when the fragment's thumbnailAdapter is set; position is
                // the index captured when the row was bound.
                fragment.thumbnailAdapter?.let {
                    ListenerHolder.defaultListener.broadcastDebug("Position setCurrentItem: %s", position)
                    val binding = fragment.binding as ViewPagerBinding
                    binding.viewPager.setCurrentItem(position)
                }
                // Example: with row 2 highlighted and row 5 tapped, selectedPosition becomes 5 and
                // rows 5 and 2 are both rebound, so the old highlight clears and the new one
                // shows.
                val selectedPosition = adapter.selectedPosition
                adapter.selectedPosition = holder.adapterPosition()
                adapter.notifyItemChanged(holder.adapterPosition())
                adapter.notifyItemChanged(selectedPosition)
            }
            else -> run {
                adapter as EclaimHistoryAdapter
                holder as ItemBindingHolder
                val images = adapter.images.toTypedArray()
                val arguments = java.util.HashMap<Any, Any?>()
                if (images == null) {
                    throw IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.")
                }
                arguments["images"] = images
                // The destination reads these two keys from the Bundle built below.
                arguments["starting"] = position
                val itemView = holder.itemView
                // The controller is looked up from the row's view, so the row must be attached
                // inside a navigation host.
                val controller = Navigation.findNavController(itemView)
                val bundled = Bundle()
                if (arguments.containsKey("images")) {
                    val img = arguments["images"] as Array<String?>?
                    bundled.putStringArray("images", img)
                }
                if (arguments.containsKey("starting")) {
                    val starting = arguments["starting"] as Int
                    bundled.putInt("starting", starting)
                }
                controller.navigate(R.id.pagerFragment, bundled, null, null)
                return
            }
        }
    }
}
