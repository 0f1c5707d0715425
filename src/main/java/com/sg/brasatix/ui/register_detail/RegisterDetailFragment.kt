package com.sg.brasatix.ui.register_detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.databinding.BaseFragmentBinding
import com.sg.brasatix.R
import dagger.hilt.android.AndroidEntryPoint
import app.drawable.ApiCalls
import app.register.RegisterDetailObserver
import event.Event

@AndroidEntryPoint
class RegisterDetailFragment : Hilt_RegisterDetailFragment<BaseFragmentBinding, RegisterDetailViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_register_detail

    override fun getViewModelClass(): Class<RegisterDetailViewModel> = RegisterDetailViewModel::class.java

    override fun getAnalyticsScreenName(): String? = "RegisterDetail"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = model
        // The dependant detail is fetched again each time the view is created, and the result goes
        // to events through postValue, which accepts calls from any thread.
        ApiCalls.enqueue(
            viewModel.clinicRepository.api.getCheckInDetail(viewModel.clinicId, viewModel.dependantId),
            { viewModel.events.postValue(it?.data) },
            { }
        )
        // Success and error both report under the same "registerUpsert" key. These observers are
        // bound to viewLifecycleOwner, so they detach when the view is destroyed.
        model.successEvent.observe(viewLifecycleOwner, Observer {
            resolveApiSuccess("registerUpsert")
        })
        model.errorEvent.observe(viewLifecycleOwner, Observer {
            resolveApiError("registerUpsert")
        })

        model.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) loadingHandler.showLoading()
            else loadingHandler.hideLoading()
        }
    }

    /** The check-in call's success, reported under [key]: the Resource in successEvent, handled once. */
    fun resolveApiSuccess(key: String) = resolveApiEvent(model.successEvent.value)

    /** The check-in call's result, reported under [key] (errors, and success too): the Resource in errorEvent, handled once. */
    fun resolveApiError(key: String) = resolveApiEvent(model.errorEvent.value)

    private fun resolveApiEvent(event: Any?) {
        // Success moves on to the next screen; an error shows its alert (RegisterDetailObserver).
        (event as? Event<*>)?.getContentIfNotHandled()?.let { RegisterDetailObserver(this, 1).onChanged(it) }
    }
}
