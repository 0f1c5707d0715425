package app.callback

import app.api2.ApiCallback
import com.sg.brasatix.data.enums.StatusKey
import com.sg.brasatix.data.model.ApiError
import com.sg.brasatix.data.utils.Resource
import com.sg.brasatix.ui.update_password.UpdatePasswordViewModel

/**
 * Hears an API call for a view model; [mode] picks which. Mode 19, the password update
 * ([UpdatePasswordViewModel]): the spinner shows while it runs, a success is posted to
 * updateResult, and a wrong current password marks that field.
 */
class ResultAction(@JvmField val mode: Int, @JvmField val target: Any?) : ApiCallback<Any?> {

    override fun onLoading() {
        val model = target as UpdatePasswordViewModel
        model.showCurrentPasswordError.value = false
        model.isLoading.value = true
    }

    override fun onSuccess(data: Any?) {
        val model = target as UpdatePasswordViewModel
        model.isLoading.value = false
        model.updateResult.value = Resource(Resource.Status.SUCCESS, data as StatusKey?, null)
    }

    override fun onError(error: ApiError?) {
        val model = target as UpdatePasswordViewModel
        model.isLoading.value = false
        model.showCurrentPasswordError.value = error?.statusKey == StatusKey.INVALID_PASSWORD
    }
}
