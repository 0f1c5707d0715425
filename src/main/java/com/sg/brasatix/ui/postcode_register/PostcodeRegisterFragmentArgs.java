package com.sg.brasatix.ui.postcode_register;

import com.sg.brasatix.ui.login.LoginCountry;

import java.util.HashMap;

/**
 * Navigation arguments of the postcode screen. Its view model fills {@link #arguments} from its
 * SavedStateHandle under the keys "mobile", "nric", "passport" and "country"; the getters read them back.
 */
public final class PostcodeRegisterFragmentArgs {
    public final HashMap<String, Object> arguments = new HashMap<>();

    public String getMobile() {
        return (String) arguments.get("mobile");
    }

    public String getNric() {
        return (String) arguments.get("nric");
    }

    public String getPassport() {
        return (String) arguments.get("passport");
    }

    public LoginCountry getCountry() {
        return (LoginCountry) arguments.get("country");
    }
}
