/*
 * Drives a detail form screen: it sets up the text input, watches the ViewModel's LiveData and
 * takes in results that other screens leave on the current back stack entry's saved state.
 * Returned activities, activity types and attachment lists are copied into the model, and the
 * attachments are shown in a horizontal list. The date pickers write both a raw date and its
 * display text into the model. The first load runs only while the model has no status message.
 */
package com.sg.brasatix.ui.mc_detail

import adapter.EclaimHistoryAdapter
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.McDetailLoadTask
import app.ui.dialog.McDetailResultHandler
import com.sg.brasatix.R
import com.sg.brasatix.custom.showDatePicker
import com.sg.brasatix.data.enums.ActivityType
import com.sg.brasatix.data.model.McActivity
import com.sg.brasatix.ui.main.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.McDetailBinding
import java.util.ArrayList
import app.util3.findNavController

@AndroidEntryPoint
class McDetailFragment : Hilt_McDetailFragment<McDetailBinding, McDetailViewModel>() {
    override fun getLayoutId() = R.layout.fragment_mc_details
    override fun getAnalyticsScreenName() = "MCSubmissionDetail"
    override fun getViewModelClass() = McDetailViewModel::class.java
    var adapter: EclaimHistoryAdapter? = null
    /**
     * Registered as a property initializer, so it happens while the fragment is being constructed,
     * before it starts, as the Activity Result API requires.
     */
    val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        McDetailResultHandler(this)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.inputText.apply {
            imeOptions = EditorInfo.IME_ACTION_NEXT
            // setRawInputType changes only what the keyboard is told, so it shows a Next action
            // and capitalises sentences without changing how the view itself handles text.
            setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        }

        findNavController(this)?.let { nav ->
            nav.currentBackStackEntry?.let { entry ->
                // Results returned from the activity lists
                entry.savedStateHandle.getLiveData<McActivity?>("ACTIVITY_LIST_RETURN_ARG_ACTIVITY")
                    .observe(viewLifecycleOwner) { it?.let { model.activity.value = it } }
                entry.savedStateHandle.getLiveData<ActivityType?>("MY_ACTIVITY_LIST_RETURN_ARG_TYPE")
                    .observe(viewLifecycleOwner) { it?.let { model.activityType.value = it } }
            }
        }
        model.receipt.observe(viewLifecycleOwner, DownloadImageCallback(this))
        findNavController(this)?.let { nav ->
            nav.currentBackStackEntry?.let { entry ->
                // Update the images on return from the camera
                entry.savedStateHandle.getLiveData<ArrayList<String>>("UploadFilesFragment.RETURN_ARGS")
                    .observe(viewLifecycleOwner) { it?.let { model.attachments.value = it } }
            }
        }
        // A new adapter is built each time the view is created, so it never holds onto a previous
        // view's list.
        adapter = EclaimHistoryAdapter(McDetailResultHandler(this))
        binding.listView.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        model.attachments.observe(viewLifecycleOwner) {
            adapter?.submitList(it)
        }
        model.pendingImages.observe(viewLifecycleOwner, McDetailResultHandler(this))
        model.canSubmit.observe(viewLifecycleOwner) {
            // True shows the loading indicator, while false or null hides it.
            if (it == true) loadingHandler.showLoading() else loadingHandler.hideLoading()
        }
        // Once statusMessage holds a value, the load is skipped, for example when the view is
        // recreated.
        if (model.statusMessage.value == null) McDetailLoadTask(model, 0).run()
    }
    fun startDateClick() {
        showDatePicker(
            this,
            model.startRawDate,
            { date, dateText ->
                model.startRawDate = date
                model.startDate.value = dateText
                // Default the end date to the start date
                if (model.endDate.value == null) {
                    // The raw date and its text are set together so that the two stay in step.
                    model.endRawDate = model.startRawDate
                    model.endDate.value = dateText
                }
            },
            null,
            null,
            getString(R.string.date_of_mc)
        )
    }
    fun endDateClick() {
        showDatePicker(
            this,
            model.endRawDate,
            { date, dateText ->
                model.endRawDate = date
                model.endDate.value = dateText
            },
            if (model.startDate.value == null) null else model.startRawDate,
            null,
            getString(R.string.date_of_mc_end)
        )
    }
}
