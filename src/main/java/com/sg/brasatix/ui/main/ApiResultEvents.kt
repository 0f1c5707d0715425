package com.sg.brasatix.ui.main

import android.os.Bundle

/** Reports that the API call under [key] succeeded, as the analytics event "api_success". */
fun BaseFragment<*, *>.resolveApiSuccess(key: String) = logApiResult("api_success", key)

/** Reports that the API call under [key] failed, as the analytics event "api_error". */
fun BaseFragment<*, *>.resolveApiError(key: String) = logApiResult("api_error", key)

private fun BaseFragment<*, *>.logApiResult(event: String, key: String) {
    analyticsHandler.analytics?.logEvent(event, Bundle().apply { putString("api", key) })
}
