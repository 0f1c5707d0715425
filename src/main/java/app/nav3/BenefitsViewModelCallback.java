/*
 * Routes the results of an API call into the LiveData fields of a BenefitsViewModel. callbackType
 * picks one of two flows: 0 feeds a member list into schemeEvents, members and claimStatus, and
 * any other value feeds scheme data into schemeData and schemeStatus. Every update uses setValue,
 * so these callbacks must run on the main thread, as LiveData requires. Values posted to
 * schemeEvents and schemeData are wrapped in a Resource inside an Event.
 */
package app.nav3;

import androidx.lifecycle.MutableLiveData;

import app.api2.ApiCallback;
import com.sg.brasatix.data.utils.Resource;
import event.Event;

import com.sg.brasatix.data.model.ApiError;
import com.sg.brasatix.data.model.BenefitsMember;
import com.sg.brasatix.ui.benefits.BenefitsSchemeStatus;
import com.sg.brasatix.ui.benefits.BenefitsViewModel;

import java.util.List;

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
        // Type 0 posts only an ERROR resource to schemeEvents. Other types first set schemeStatus
        // to ERROR and then post the error to schemeData, so status observers are notified before
        // data observers.
        switch (this.callbackType) {
            case 0:
                final BenefitsViewModel viewModel = this.viewModel;

                MutableLiveData events = viewModel.schemeEvents;

                Resource resource = new Resource(Resource.Status.ERROR, null, apiError);
                events.setValue(new Event(resource));
                break;
            default:
                final BenefitsViewModel viewModel2 = this.viewModel;

                viewModel2.schemeStatus.setValue(BenefitsSchemeStatus.ERROR);
                MutableLiveData data = viewModel2.schemeData;

                Resource resource2 = new Resource(Resource.Status.ERROR, null, apiError);
                data.setValue(new Event(resource2));
                break;
        }
    }

    @Override
    public final void onLoading() {
        // Only the non-zero flow reports LOADING. Type 0 leaves its LiveData unchanged until
        // success or error arrives.
        switch (this.callbackType) {
            case 0:
                break;
            default:
                this.viewModel.schemeStatus.setValue(BenefitsSchemeStatus.LOADING);
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.callbackType) {
            case 0:
                List list = (List) obj;
                // A null list posts nothing. A non-null list posts SUCCESS even when it is empty,
                // but members and claimStatus change only when it has at least one element.
                if (list != null) {
                    BenefitsViewModel viewModel = this.viewModel;
                    MutableLiveData events = viewModel.schemeEvents;
                    Resource.Status status = Resource.Status.SUCCESS;
                    events.setValue(new Event(new Resource(status, list, null)));
                    if (!list.isEmpty()) {
                        viewModel.members.setValue(list);
                        MutableLiveData companyNameData = viewModel.claimStatus;
                        // The company name comes from the first member only. A null name becomes
                        // "", so observers of claimStatus never receive null here.
                        String companyName = ((BenefitsMember) list.get(0)).getCompanyName();
                        companyNameData.setValue(companyName == null ? "" : companyName);
                        break;
                    }
                }
                break;
            default:
                List list2 = (List) obj;
                final BenefitsViewModel viewModel2 = this.viewModel;

                // A null or empty list sets EMPTY without posting to schemeData, so schemeData
                // observers keep their previous event.
                if (list2 != null && !list2.isEmpty()) {
                    viewModel2.schemeData.setValue(new Event(new Resource(Resource.Status.SUCCESS, list2, null)));
                    viewModel2.schemeStatus.setValue(BenefitsSchemeStatus.NOT_EMPTY);
                } else {
                    viewModel2.schemeStatus.setValue(BenefitsSchemeStatus.EMPTY);
                }
                break;
        }
    }
}
