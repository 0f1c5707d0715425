/*
 * Shows the view model's image strings twice: in a horizontal RecyclerView strip driven by
 * SelectionAdapter and in a ViewPager2 driven by ElrivioStatusAdapter, both built on the same
 * model.imageList instance. Strip clicks and page changes go through dispatcher objects that hold
 * this fragment, and a delayed task is then posted to the pager's inner RecyclerView.
 */
package com.sg.brasatix.ui.upload_preview

import app.adapter2.SelectionAdapter
import app.bills.ui.ElrivioStatusAdapter
import app.background.TaskRunnable
import app.benefits.PageChangeDispatcher
import app.crashlytics.CallbackDispatcher
import app.databinding.ViewPagerBinding
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sg.brasatix.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UploadPreviewFragment: Hilt_UploadPreviewFragment<ViewPagerBinding, UploadPreviewViewModel>() {

    /**
     * Both adapters are set in onViewCreated; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageAdapter: SelectionAdapter
    lateinit var thumbnailAdapter: ElrivioStatusAdapter

    override fun getAnalyticsScreenName(): String = "ReceiptGallery"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageAdapter = SelectionAdapter(model.imageList, CallbackDispatcher(8, this))
        binding.thumbnailList.adapter = imageAdapter
        binding.thumbnailList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        //viewpager
        thumbnailAdapter = ElrivioStatusAdapter(model.imageList)
        // With no item animator, changes to the strip's items show at once, without animation.
        binding.thumbnailList.itemAnimator = null
        binding.viewPager.adapter = thumbnailAdapter
        binding.viewPager.registerOnPageChangeCallback(PageChangeDispatcher(3, this))

        // ViewPager2 hosts its pages in an inner RecyclerView
        val pagerRecyclerView = binding.viewPager.getChildAt(0) as RecyclerView
        // The task runs on the main thread no sooner than 100 ms from now, after onViewCreated has
        // returned.
        pagerRecyclerView.postDelayed(TaskRunnable(pagerRecyclerView, 23, this), 100)
    }

    override fun getViewModelClass(): Class<UploadPreviewViewModel> = UploadPreviewViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_upload_preview
}
