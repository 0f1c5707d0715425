/*
 * Shows the change history of one activity. The list is fetched once when the view is created and
 * stored in the view model's historyList. An observer copies it into the adapter for rendering.
 * The activity id and type come from the view model, and the same values are sent as analytics
 * arguments. Pull-to-refresh only hides the spinner and starts no new fetch.
 */
package com.sg.brasatix.ui.activity_history

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sg.brasatix.R
import app.action.AlertDialogArgs
import app.drawable.ApiCalls
import app.util3.navigateSafely
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityHistoryBinding

@AndroidEntryPoint
class ActivityHistoryFragment :
    Hilt_ActivityHistoryFragment<ActivityHistoryBinding, ActivityHistoryViewModel>() {

    private val adapter = ActivityHistoryAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_activity_history

    override fun getViewModelClass(): Class<ActivityHistoryViewModel> = ActivityHistoryViewModel::class.java

    override fun getAnalyticsScreenName(): String = "ActivityChangeLog"

    override fun getAnalyticsArgs(): Bundle {
        val type = model.activityType
        return Bundle().apply {
            putString("activity_id", model.activityId)
            putString("activity_type", type.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.swipeRefreshLayout.setOnRefreshListener { binding.swipeRefreshLayout.isRefreshing = false }
        // A null value leaves the current rows in place.
        model.historyList.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                val items = adapter.items
                // Clearing first replaces the rows instead of appending, so a second delivery of
                // the same list does not duplicate them.
                items.clear()
                items.addAll(list)
                // The newest entry starts expanded
                if (items.isNotEmpty()) {
                    items.first().isExpanded = true
                }
                // Any row may have changed, so every visible row is rebound.
                adapter.notifyDataSetChanged()
            }
        }
        val viewModel = model
        // Results go through historyList, so the observer above does the rendering. A failure shows
        // its alert and the previous rows stay.
        ApiCalls.enqueue(viewModel.activityRepository.api.fetchActivityHistory(viewModel.activityId, viewModel.activityType),
            { viewModel.historyList.value = it?.data }, { navigateSafely(AlertDialogArgs(it.title, it.message, it.cta)) })
    }
}
