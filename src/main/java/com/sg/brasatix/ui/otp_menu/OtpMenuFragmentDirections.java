package com.sg.brasatix.ui.otp_menu;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.otp.args.ActionOtpMenuToOtpFragment;

import com.sg.brasatix.data.enums.OtpType;
import com.sg.brasatix.data.enums.ResetMethod;
import com.sg.brasatix.ui.login.LoginCountry;

/**
 * Directions from the OTP menu: on to OTP entry with the identity fields and the chosen method.
 */
public final class OtpMenuFragmentDirections {
    private OtpMenuFragmentDirections() {
    }

    @NonNull
    public static NavDirections toOtp(String idToken, String mobile, String nric, String passport, @NonNull LoginCountry country, ResetMethod method, @NonNull OtpType type, String addonData) {
        return new ActionOtpMenuToOtpFragment(idToken, mobile, nric, passport, country, method, type, addonData);
    }
}
