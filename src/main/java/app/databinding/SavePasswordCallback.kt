package app.databinding

import android.content.Context
import app.api2.ApiCallback
import com.sg.brasatix.R
import com.sg.brasatix.data.model.ApiError
import com.sg.brasatix.ui.password_enter_reset.PasswordEnterResetViewModel

/**
 * The reset screen's save-password call (the minified code built it as H1_2(model, context, 7,
 * false)): the view model's loading flag follows the call, success posts the "password reset"
 * message (read from the context given) and a failure posts the error's message.
 */
class SavePasswordCallback(val model: PasswordEnterResetViewModel, val context: Context) : ApiCallback<Any?> {
    override fun onSuccess(data: Any?) {
        model.loading.value = false
        model.messageEvent.value = context.getString(R.string.resetPasswordSuccess)
    }

    override fun onError(error: ApiError?) {
        model.loading.value = false
        model.error.value = error?.message
    }

    override fun onLoading() {
        model.error.value = null
        model.loading.value = true
    }
}
