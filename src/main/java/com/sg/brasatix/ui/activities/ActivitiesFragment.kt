/*
 * Shows the activity history for one dependant in a swipe-to-refresh list. On view creation it
 * wires up the adapter and the refresh listener. It also listens for a filter handed back through
 * the current back-stack entry under ARG_FILTER and routes the view model's result to
 * ActivitiesStateObserver. It then enqueues a fetch of the filter options, which sets the view
 * model's initial filter, and starts the first load as a separate request.
 */
package com.sg.brasatix.ui.activities

import activities.ActivitiesListener
import activities.EclaimHistoryAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.sg.brasatix.R
import com.sg.brasatix.data.model.ActivityFilter
import com.sg.brasatix.ui.main.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivitiesBindingBase
import app.drawable.ApiCalls
import repository.ActivityErrorHandler
import app.util3.findNavController

@AndroidEntryPoint class ActivitiesFragment  : Hilt_ActivitiesFragment<ActivitiesBindingBase, ActivitiesViewModel>() {

  override fun getAnalyticsScreenName() = "Activity"

  override fun getLayoutId() = R.layout.fragment_activities

  override fun getViewModelClass() = ActivitiesViewModel::class.java

  /**
   * Stays null until onViewCreated; the state observer reaches the list through this field and
   * skips list updates while it is null.
   */
  var adapter: EclaimHistoryAdapter? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    adapter = EclaimHistoryAdapter(ActivitiesListener(this)).also { binding.recyclerView.adapter = it }
    binding.recyclerView.run{
      layoutManager = LinearLayoutManager(context)
    }
    binding.swipeRefresh.setOnRefreshListener(ActivitiesListener(this))
    // If no nav controller is found, the chain stops and filter results are never observed.
    findNavController()?.currentBackStackEntry?.savedStateHandle
      ?.getLiveData<ActivityFilter>("ARG_FILTER")
      ?.observe(viewLifecycleOwner, Observer(FilterChangeHandler(this)))
    val stateObserver = ActivitiesStateObserver(this)
    model.result.observe(viewLifecycleOwner) { stateObserver.onChanged(it) }
    // A null response still yields a default filter, built from null schemes and a null start
    // date.
    model.let { viewModel ->
      ApiCalls.enqueue(viewModel.activityRepository.api.fetchActivityFilter(viewModel.query),
        { viewModel.initialFilter = ActivityFilter.defaultFilter(it?.schemes, it?.earliestSchemeStartDate) },
        ActivityErrorHandler())
    }
    model.loadActivities()
  }
}
