package app.callback;

import app.api2.ApiCallback;
import com.sg.brasatix.data.model.ApiError;
import com.sg.brasatix.ui.password_creation.PasswordCreationViewModel;

/**
 * A call's callback whose kind, given at construction, fixes what the target is and what each
 * outcome sets on it. Kind 4: the first-login password save of a PasswordCreationViewModel, which
 * clears the error and shows loading while it runs, and on success reports resetSuccess.
 */
public final class IntCallbackAdapter implements ApiCallback<Object> {
    public final int kind;
    public final Object target;

    public IntCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object data) {
        if (kind == 4) {
            PasswordCreationViewModel model = (PasswordCreationViewModel) target;
            model.isLoading().setValue(false);
            model.getResetSuccess().setValue(true);
        }
    }

    @Override
    public void onError(ApiError error) {
        if (kind == 4) {
            PasswordCreationViewModel model = (PasswordCreationViewModel) target;
            model.isLoading().setValue(false);
            model.getErrorMessage().setValue(error != null ? error.getMessage() : null);
        }
    }

    @Override
    public void onLoading() {
        if (kind == 4) {
            PasswordCreationViewModel model = (PasswordCreationViewModel) target;
            model.getErrorMessage().setValue(null);
            model.isLoading().setValue(true);
        }
    }
}
