/*
 * Drives an in-app immediate update through the Play Core app update API. onResume resumes an
 * immediate update flow that is already in progress, while startUpdate logs an analytics event and
 * starts a new immediate flow only when an update is available and the immediate type is allowed.
 * Each method creates its own AppUpdateManager and asks for the update info asynchronously, so the
 * decision runs later, in the success listener. When startUpdate cannot start the flow,
 * showUpdateFailure sets model.stateHolder to true, and the observer set up in onViewCreated hands
 * that value to UpdateCallback.
 */
package com.sg.brasatix.ui.update

import android.content.IntentSender
import android.os.Bundle
import android.view.View
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.sg.brasatix.R
import event.Event
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AbstractButtonBinding
import update.UpdateCallback

@AndroidEntryPoint
class UpdateFragment : Hilt_UpdateFragment<AbstractButtonBinding, UpdateViewModel>() {

    override fun getLayoutId() = R.layout.fragment_update

    override fun getViewModelClass() = UpdateViewModel::class.java

    override fun getAnalyticsScreenName(): String = "Update"

    override fun onResume() {
        super.onResume()

        val appUpdateManager = AppUpdateManagerFactory.create(requireActivity())
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        requireActivity(),
                        1)
                } catch (e: IntentSender.SendIntentException) {
                    // Failing to resume is only logged here and, unlike in startUpdate, does not
                    // mark the update as failed.
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        model.stateHolder.observe(viewLifecycleOwner, UpdateCallback(this))

    }

    fun startUpdate() {
        analyticsHandler.analytics?.logEvent("update", null)

        val appUpdateManager = AppUpdateManagerFactory.create(requireActivity())
        val appUpdateInfo = appUpdateManager.appUpdateInfo

        appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        info,
                        AppUpdateType.IMMEDIATE,
                        requireActivity(),
                        1)
                } catch (e: IntentSender.SendIntentException) {
                    showUpdateFailure()
                    e.printStackTrace()
                }
            } else showUpdateFailure()
        }
        // If the update info itself cannot be fetched, the failure goes to UpdateCallback instead
        // of showUpdateFailure.
        appUpdateInfo.addOnFailureListener(UpdateCallback(this))
    }

    fun showUpdateFailure() {
        // If cannot start update for some reason, mark app as failure
        model.stateHolder.value = true
    }
}
