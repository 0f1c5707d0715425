/*
 * Shows a list of activities in a RecyclerView and requests them as soon as the view exists. The
 * base class inflates the layout and creates the view model first, so super.onViewCreated must run
 * before binding or model is used. Results reach the list through the view model's activities
 * LiveData, which ActivityListCallback observes; that same callback class also handles
 * pull-to-refresh.
 */
package com.sg.brasatix.ui.mc_activity_list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sg.brasatix.R
import com.sg.brasatix.ui.main.BaseFragment
import app.compat2.CompatHelper
import app.drawable.ApiCalls
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.McActivityListBindingBase
import app.dialog2.SeparatorItemDecoration
import app.activity.ItemAdapter
import mcactivitylist.ActivityListCallback
import app.dispatch.TaggedHandler

@AndroidEntryPoint
class McActivityListFragment : Hilt_McActivityListFragment<McActivityListBindingBase, McActivityListViewModel>() {
    lateinit var adapter: ItemAdapter
    override fun getLayoutId(): Int {
        return R.layout.fragment_mc_activity_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ItemAdapter(0)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SeparatorItemDecoration(requireContext(), 0))
        model.activities.observe(
            viewLifecycleOwner,
            ActivityListCallback(this)
        )
        val listModel = model
        val callback = TaggedHandler(12, listModel)
        // The request is filtered by the type that the view model read from its navigation
        // arguments.
        ApiCalls.enqueue(listModel.mcRepository.api.getMcActivities(listModel.activityType),
            callback, CompatHelper(17))
        // refresh activity list
        binding.swipeRefresh.setOnRefreshListener(ActivityListCallback(this))
    }

    /**
     * Non-null, so the base class logs a screen view on each resume.
     */
    override fun getAnalyticsScreenName(): String? {
        return "MCSubmissionActivityList"
    }

    override fun getViewModelClass(): Class<McActivityListViewModel> {
        return McActivityListViewModel::class.java
    }
}
