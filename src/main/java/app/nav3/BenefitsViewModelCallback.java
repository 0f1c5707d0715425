package app.nav3;

import androidx.lifecycle.A_2;

import app.api2.ApiCallback;
import app.api2.Resource;
import event.Event;

import com.sg.brasatix.data.model.ApiError;
import com.sg.brasatix.data.model.BenefitsMember;
import com.sg.brasatix.data.utils.Resource$Status;
import com.sg.brasatix.ui.benefits.BenefitsSchemeStatus;
import com.sg.brasatix.ui.benefits.BenefitsViewModel;

import java.util.List;

/**
 * callbackType 0 feeds schemeEvents, members and claimStatus. Any other value feeds schemeData and
 * schemeStatus.
 */
public final class BenefitsViewModelCallback implements ApiCallback {
    public final int callbackType;
    public final BenefitsViewModel viewModel;

    public BenefitsViewModelCallback(BenefitsViewModel benefitsViewModel, int callbackType) {
        this.callbackType = callbackType;
        this.viewModel = benefitsViewModel;
    }

    private final void noOp() {}

    @Override
    public final void onError(ApiError apiError) {
        switch (this.callbackType) {
            case 0:
                final BenefitsViewModel viewModel = this.viewModel;

                viewModel.schemeStatus.k(BenefitsSchemeStatus.ERROR);
                A_2 events = viewModel.schemeEvents;

                Resource resource = new Resource(Resource$Status.ERROR, null, apiError);
                events.k(new Event(resource));
                break;
            default:
                final BenefitsViewModel viewModel2 = this.viewModel;

                viewModel2.schemeStatus.k(BenefitsSchemeStatus.ERROR);
                A_2 data = viewModel2.schemeData;

                Resource resource2 = new Resource(Resource$Status.ERROR, null, apiError);
                data.k(new Event(resource2));
                break;
        }
    }

    @Override
    public final void onLoading() {
        switch (this.callbackType) {
            case 0:
                break;
            default:
                this.viewModel.schemeStatus.k(BenefitsSchemeStatus.LOADING);
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.callbackType) {
            case 0:
                // A null list sends nothing. An empty list still sends a SUCCESS event but leaves
                // members and claimStatus unchanged.
                List list = (List) obj;
                if (list != null) {
                    BenefitsViewModel viewModel = this.viewModel;
                    A_2 events = viewModel.schemeEvents;
                    Resource$Status status = Resource$Status.SUCCESS;
                    events.k(new Event(new Resource(status, list, null)));
                    if (!list.isEmpty()) {
                        viewModel.members.k(list);
                        A_2 companyNameData = viewModel.claimStatus;
                        // The company name comes from the first member only, and null becomes "".
                        String companyName = ((BenefitsMember) list.get(0)).getCompanyName();
                        companyNameData.k(companyName == null ? "" : companyName);
                        break;
                    }
                }
                break;
            default:
                // A null or empty list sets EMPTY without sending anything to schemeData.
                List list2 = (List) obj;
                final BenefitsViewModel viewModel2 = this.viewModel;

                if (list2 != null && !list2.isEmpty()) {
                    viewModel2.schemeData.k(new Event(new Resource(Resource$Status.SUCCESS, list2, null)));
                    viewModel2.schemeStatus.k(BenefitsSchemeStatus.NOT_EMPTY);
                } else {
                    viewModel2.schemeStatus.k(BenefitsSchemeStatus.EMPTY);
                }
                break;
        }
    }
}
