package activities

import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util3.findNavController
import com.sg.brasatix.R
import com.sg.brasatix.data.enums.ActivityType
import com.sg.brasatix.data.model.Activity
import com.sg.brasatix.ui.activities.ActivitiesFragment

/**
 * The activities screen's actions: pull-to-refresh loads the list again, and a tapped activity opens
 * its detail by type (a visit's transaction, an e-claim's history, an MC's history); other types
 * have no detail.
 */
class ActivitiesListener(val fragment: ActivitiesFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.binding.swipeRefresh.isRefreshing = false
        fragment.model.loadActivities()
    }

    fun open(activity: Activity?) {
        val id = activity?.id ?: return
        val (action, key) = when (activity.type) {
            ActivityType.transaction -> R.id.action_activitiesFragment_to_transactionHistoryFragment to "transactionId"
            ActivityType.claim -> R.id.action_activitiesFragment_to_elrivioHistoryFragment to "elrivioId"
            ActivityType.mc -> R.id.action_activitiesFragment_to_mcHistoryFragment to "id"
            else -> return
        }
        val bundle = Bundle()
        bundle.putString(key, id)
        try {
            findNavController(fragment)?.navigate(action, bundle)
        } catch (e: IllegalArgumentException) {
            // not reachable from the current destination
        }
    }
}
