package navargs;

import app.api2.ApiCallback;
import com.sg.brasatix.data.model.ApiError;
import com.sg.brasatix.ui.clinic_search.ClinicSearchViewModel;

import java.util.List;

/**
 * Hands the clinic search screen's past keywords (the search-history list the mapper takes out of
 * the response; kind 1) to the view model's clinics list; kind 0 (the history's delete call)
 * empties that list. An error goes to its errorMessage.
 */
public final class ClinicsCallback implements ApiCallback<Object> {
    public final ClinicSearchViewModel viewModel;
    public final int kind;

    public ClinicsCallback(ClinicSearchViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object data) {
        if (kind == 0) data = new java.util.ArrayList<String>();
        viewModel.getClinics().setValue((List<String>) data);
    }

    @Override
    public void onError(ApiError error) {
        viewModel.getErrorMessage().setValue(error.getMessage());
    }

    @Override
    public void onLoading() {
    }
}
