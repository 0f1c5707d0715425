package com.sg.brasatix.ui.main

import android.content.DialogInterface
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sg.brasatix.R

/** Reports that the API call under [key] succeeded, as the analytics event "api_success". */
fun BaseFragment<*, *>.resolveApiSuccess(key: String) = logApiResult("api_success", key)

/** Reports that the API call under [key] failed, as the analytics event "api_error". */
fun BaseFragment<*, *>.resolveApiError(key: String) = logApiResult("api_error", key)

private fun BaseFragment<*, *>.logApiResult(event: String, key: String) {
    analyticsHandler.analytics?.logEvent(event, Bundle().apply { putString("api", key) })
}

/** Shows the message in a dialog with one OK button; [listener] hears that button. */
fun BaseFragment<*, *>.showAlertDialog(message: String?, listener: DialogInterface.OnClickListener? = null) {
    MaterialAlertDialogBuilder(requireContext())
        .setMessage(message)
        .setPositiveButton(R.string.ok, listener)
        .show()
}
