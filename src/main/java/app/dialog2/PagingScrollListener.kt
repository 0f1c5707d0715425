/*
 * Asks for the next page of a clinic list while the user scrolls, posting loadMoreAction to the
 * RecyclerView once the last fully visible row is near the end of the adapter's
 * smallLevelRecorder.
 */
package app.dialog2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clinic2.ClinicListAdapter

class PagingScrollListener(
    adapter: ClinicListAdapter,
    loadMore: Runnable?
) : RecyclerView.OnScrollListener() {
    val pagingState = adapter
    val loadMoreAction = loadMore

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        val state = pagingState

        if (!state.hasMore) {
            val totalPages = state.totalPages
            // A totalPages of -1 counts as more pages still being available.
            val hasMorePages = totalPages == -1 || state.currentPage < totalPages

            if (hasMorePages && layoutManager != null) {
                // With 20 entries in smallLevelRecorder, positions 18 and 19 trigger the post.
                val lastChildPosition = layoutManager.findLastCompletelyVisibleItemPosition()

                // Trigger load more when we're 2 items before the end
                if (lastChildPosition >= state.smallLevelRecorder.size - 2) {
                    loadMoreAction?.let { recyclerView.post(it) }
                }
            }
        }
    }
}
