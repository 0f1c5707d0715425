/*
 * Relays one request's progress to an OtpViewModel, which is the only state it touches. onLoading
 * clears the last API error and raises the submitting flag. onSuccess lowers the flag, sets a
 * SUCCESS Resource wrapped in an Event on getVerifySuccess and starts the countdown timer. onError
 * lowers the flag and sets an ERROR Resource there. Every branch of each switch performs the same
 * steps, so the value of mode does not change what is set.
 */
package app.otp;

import app.api2.ApiCallback;
import com.sg.brasatix.data.utils.Resource;
import event.Event;

import com.sg.brasatix.data.model.ApiError;
import com.sg.brasatix.data.model.StatusKeyResponse;
import com.sg.brasatix.ui.otp.OtpViewModel;

public final class OtpSendCallback implements ApiCallback {

    public final com.sg.brasatix.ui.otp.OtpViewModel viewModel;
    public final int mode;

    public OtpSendCallback(com.sg.brasatix.ui.otp.OtpViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(ApiError error) {
        switch(this.mode) {
            case 0: {
                OtpViewModel model = this.viewModel;
                // The submitting flag is cleared before the result event is set, so it already
                // reads false when the outcome is published.
                model.isSubmitting().setValue(Boolean.FALSE);
                model.getVerifySuccess().setValue(new Event(new Resource(Resource.Status.ERROR, null, error)));
                break;
            }
            case 1: {
                OtpViewModel model = this.viewModel;
                model.isSubmitting().setValue(Boolean.FALSE);
                model.getVerifySuccess().setValue(new Event(new Resource(Resource.Status.ERROR, null, error)));
                break;
            }
            default: {
                OtpViewModel model = this.viewModel;
                model.isSubmitting().setValue(Boolean.FALSE);
                model.getVerifySuccess().setValue(new Event(new Resource(Resource.Status.ERROR, null, error)));
            }
        }
        // Only a non-null error is copied to getApiError; a null error leaves its current value,
        // which onLoading set to null.
        if(error != null) {
            this.viewModel.getApiError().setValue(error);
        }
    }

    @Override
    public final void onLoading() {
        switch(this.mode) {
            case 0: {
                OtpViewModel model = this.viewModel;
                // The previous error is cleared before the flag is raised, so an earlier failure
                // does not stay set while this attempt runs.
                model.getApiError().setValue(null);
                model.isSubmitting().setValue(Boolean.TRUE);
                break;
            }
            case 1: {
                OtpViewModel model = this.viewModel;
                model.getApiError().setValue(null);
                model.isSubmitting().setValue(Boolean.TRUE);
                break;
            }
            default: {
                OtpViewModel model = this.viewModel;
                model.getApiError().setValue(null);
                model.isSubmitting().setValue(Boolean.TRUE);
            }
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch(this.mode) {
            case 0: {
                // result must be a StatusKeyResponse, or the cast throws before any view-model
                // state changes.
                StatusKeyResponse response = (StatusKeyResponse)result;
                OtpViewModel model = this.viewModel;
                model.isSubmitting().setValue(Boolean.FALSE);
                model.getVerifySuccess().setValue(new Event(new Resource(Resource.Status.SUCCESS, response, null)));
                // The countdown is started only on success, after the success event has been set.
                model.getCountdownTimer().start();
                break;
            }
            case 1: {
                StatusKeyResponse response = (StatusKeyResponse)result;
                OtpViewModel model = this.viewModel;
                model.isSubmitting().setValue(Boolean.FALSE);
                model.getVerifySuccess().setValue(new Event(new Resource(Resource.Status.SUCCESS, response, null)));
                model.getCountdownTimer().start();
                break;
            }
            default: {
                StatusKeyResponse response = (StatusKeyResponse)result;
                OtpViewModel model = this.viewModel;
                model.isSubmitting().setValue(Boolean.FALSE);
                model.getVerifySuccess().setValue(new Event(new Resource(Resource.Status.SUCCESS, response, null)));
                model.getCountdownTimer().start();
            }
        }
    }
}
