/*
 * Holds the state of the postcode registration form. The constructor reads the navigation
 * arguments mobile, nric, passport and country from the SavedStateHandle, runs the same presence
 * checks a generated args class would, and keeps the values as final fields. The UI state lives in
 * LiveData fields, with isValid fed by a source on inputCode.
 */
package com.sg.brasatix.ui.postcode_register;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.sg.brasatix.ui.login.LoginCountry;

import t.s_2;

public class PostcodeRegisterViewModel extends ViewModel {

    public final app.brasatix.mapping.AuthRepository repository;

    /**
     * Starts at false, so the button reads as disabled until something posts true.
     */
    public final MutableLiveData<Boolean> isButtonEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<String> inputCode = new MutableLiveData<>();
    public final MutableLiveData<String> displayText = new MutableLiveData<>();
    public final MutableLiveData<event.Event<Void>> navigationEvent = new MutableLiveData<>();
    /**
     * A MediatorLiveData only listens to its sources while it has an active observer. The
     * inputCode callback therefore runs only while something observes isValid.
     */
    public final MediatorLiveData<Boolean> isValid = new MediatorLiveData<>();

    public final String mobile;
    public final String nric;
    public final String passport;
    public final LoginCountry country;

    public PostcodeRegisterViewModel(SavedStateHandle savedStateHandle, app.brasatix.mapping.AuthRepository repository) {
        this.repository = repository;

        PostcodeRegisterFragmentArgs args = new PostcodeRegisterFragmentArgs();
        // Each key must be present, and a missing one throws IllegalArgumentException. For mobile,
        // nric and passport only presence is checked, so a stored null passes through to the
        // field.
        if (!savedStateHandle.contains("mobile")) {
            throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
        }
        String mobileArg = (String) savedStateHandle.get("mobile");
        args.arguments.put("mobile", mobileArg);
        if (!savedStateHandle.contains("nric")) {
            throw new IllegalArgumentException("Required argument \"nric\" is missing and does not have an android:defaultValue");
        }
        String nricArg = (String) savedStateHandle.get("nric");
        args.arguments.put("nric", nricArg);
        if (!savedStateHandle.contains("passport")) {
            throw new IllegalArgumentException("Required argument \"passport\" is missing and does not have an android:defaultValue");
        }
        String passportArg = (String) savedStateHandle.get("passport");
        args.arguments.put("passport", passportArg);
        if (!savedStateHandle.contains("country")) {
            throw new IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue");
        }
        LoginCountry countryArg = (LoginCountry) savedStateHandle.get("country");
        // country is the only argument rejected when its key is present but its value is null.
        if (countryArg == null) {
            throw new IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("country", countryArg);
        // The fields are read back through the args getters, after every check has passed.
        this.mobile = args.getMobile();
        this.nric = args.getNric();
        this.passport = args.getPassport();
        this.country = args.getCountry();

        // The source is registered last. A bad argument throws before isValid has any source.
        isValid.addSource(inputCode, new s_2(this, 16));

    }

}
