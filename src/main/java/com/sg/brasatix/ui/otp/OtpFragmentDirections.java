package com.sg.brasatix.ui.otp;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.action.ActionToPasswordCreationFragment;

import com.sg.brasatix.ui.login.LoginCountry;

/**
 * Directions from the OTP screen: on to password creation (first login) with the identity fields.
 */
public final class OtpFragmentDirections {
    private OtpFragmentDirections() {
    }

    @NonNull
    public static NavDirections toRegister(String idToken, String mobile, String nric, String passport, @NonNull LoginCountry country) {
        return new ActionToPasswordCreationFragment(country, idToken, mobile, nric, passport);
    }
}
