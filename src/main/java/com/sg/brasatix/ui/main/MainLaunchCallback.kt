/*
 * Turns the version-check reply into one launch result event: true gives UPDATE, other replies
 * give LOGIN or LANDING depending on isLoggedIn, and any API error gives ERROR.
 */
package com.sg.brasatix.ui.main

import app.api2.ApiCallback
import com.sg.brasatix.data.model.ApiError
import event.Event
import app.util3.isLoggedIn

class MainLaunchCallback(
    val viewModel: MainViewModel,
    val activity: MainActivity
) : ApiCallback<Boolean?> {
    override fun onSuccess(result: Boolean?) {
        when {
            // Only an explicit true forces UPDATE; false and null both fall through to the login
            // check.
            result == true -> {
                viewModel.resultLiveData.value = Event(MainActivity.Result.UPDATE)
            }
            !isLoggedIn(activity) -> {
                viewModel.resultLiveData.value = Event(MainActivity.Result.LOGIN)
            }
            else -> {
                viewModel.resultLiveData.value =
                    Event(MainActivity.Result.LANDING)
            }
        }
    }

    override fun onError(error: ApiError) {
        viewModel.resultLiveData.value = Event(MainActivity.Result.ERROR)
    }

    override fun onLoading() {

    }
}
