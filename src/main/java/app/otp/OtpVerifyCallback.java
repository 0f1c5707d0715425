/*
 * Relays one request's progress to an OtpViewModel through its loading flag. mode chooses where
 * the outcome goes: mode 0 sets getResetSuccess with a LoginResponse, mode 1 sets getSubmitError
 * with a SubmitOtpResponse, and any other value sets getNavigateToNext with a SubmitOtpResponse.
 * Each outcome is a Resource wrapped in an Event, carrying the response on SUCCESS and the
 * ApiError on ERROR.
 */
package app.otp;

import app.api2.ApiCallback;
import com.sg.brasatix.data.utils.Resource;
import event.Event;

import com.sg.brasatix.data.model.ApiError;
import com.sg.brasatix.data.model.LoginResponse;
import com.sg.brasatix.data.model.SubmitOtpResponse;
import com.sg.brasatix.ui.otp.OtpViewModel;

public final class OtpVerifyCallback implements ApiCallback {

    public final OtpViewModel viewModel;
    public final int mode;

    public OtpVerifyCallback(OtpViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(ApiError error) {
        switch(this.mode) {
            case 0: {
                OtpViewModel model = this.viewModel;
                model.isLoading().setValue(Boolean.FALSE);
                model.getResetSuccess().setValue(new Event(new Resource(Resource.Status.ERROR, null, error)));
                break;
            }
            case 1: {
                OtpViewModel model = this.viewModel;
                model.isLoading().setValue(Boolean.FALSE);
                // Mode 1 routes both outcomes, success included, to the holder named
                // getSubmitError.
                model.getSubmitError().setValue(new Event(new Resource(Resource.Status.ERROR, null, error)));
                break;
            }
            default: {
                OtpViewModel model = this.viewModel;
                model.isLoading().setValue(Boolean.FALSE);
                model.getNavigateToNext().setValue(new Event(new Resource(Resource.Status.ERROR, null, error)));
            }
        }
        // The error is stored even when null, so after an error callback with null, getApiError
        // holds null in every mode.
        this.viewModel.getApiError().setValue(error);
    }

    @Override
    public final void onLoading() {
        // Every mode takes the same loading steps: clear the old error, then raise isLoading.
        switch(this.mode) {
            case 0: {
                OtpViewModel model = this.viewModel;
                model.getApiError().setValue(null);
                model.isLoading().setValue(Boolean.TRUE);
                break;
            }
            case 1: {
                OtpViewModel model = this.viewModel;
                model.getApiError().setValue(null);
                model.isLoading().setValue(Boolean.TRUE);
                break;
            }
            default: {
                OtpViewModel model = this.viewModel;
                model.getApiError().setValue(null);
                model.isLoading().setValue(Boolean.TRUE);
            }
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch(this.mode) {
            case 0: {
                // The expected response type depends on mode: mode 0 needs a LoginResponse and
                // other modes a SubmitOtpResponse. A mismatch throws before isLoading is cleared.
                LoginResponse response = (LoginResponse)result;
                OtpViewModel model = this.viewModel;
                model.isLoading().setValue(Boolean.FALSE);
                model.getResetSuccess().setValue(new Event(new Resource(Resource.Status.SUCCESS, response, null)));
                break;
            }
            case 1: {
                SubmitOtpResponse response = (SubmitOtpResponse)result;
                OtpViewModel model = this.viewModel;
                model.isLoading().setValue(Boolean.FALSE);
                model.getSubmitError().setValue(new Event(new Resource(Resource.Status.SUCCESS, response, null)));
                break;
            }
            default: {
                SubmitOtpResponse response = (SubmitOtpResponse)result;
                OtpViewModel model = this.viewModel;
                model.isLoading().setValue(Boolean.FALSE);
                model.getNavigateToNext().setValue(new Event(new Resource(Resource.Status.SUCCESS, response, null)));
            }
        }
    }
}
