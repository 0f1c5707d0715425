/*
 * Postcode registration screen: it supplies its layout, ViewModel class and analytics screen name
 * to the base fragment. It then observes two of the ViewModel's LiveData fields with observers
 * tied to the view lifecycle. navigateToNext leaves the screen by popping the back stack through
 * this fragment's own destination.
 */
package com.sg.brasatix.ui.postcode_register;

import android.os.Bundle;
import android.view.View;

import com.sg.brasatix.R;

import t.s_2;

public class PostcodeRegisterFragment extends Hilt_PostcodeRegisterFragment implements PostcodeRegisterNavigator {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public String getAnalyticsScreenName() {
        return "PostalCodeCreation";
    }

    @Override
    public Class<PostcodeRegisterViewModel> getViewModelClass() {
        return PostcodeRegisterViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_postcode_register;
    }

    @Override
    public void navigateToNext() {
        // inclusive=true removes postcodeRegisterFragment itself, so the user lands on whatever
        // destination was below it.
        popBackStack(R.id.postcodeRegisterFragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((PostcodeRegisterViewModel)getModel()).navigationEvent.observe(getViewLifecycleOwner(), new event.EventObserver<>(
                new s_2(this,26)));
        ((PostcodeRegisterViewModel)getModel()).isButtonEnabled.observe(getViewLifecycleOwner(), new com.sg.brasatix.ui.bill_detail.a_2(this,20));
    }

    /** Pops the back stack down to and including destination id. */
    private void popBackStack(int id) {
        androidx.navigation.NavController nav = app.util3.LogNavUtilsKt.findNavController(this);
        // When no controller is found, the pop is skipped silently.
        if (nav != null) nav.popBackStack(id, true);
    }
}
