package com.sg.brasatix.ui.password_reset;

import androidx.navigation.NavDirections;

import com.sg.brasatix.data.enums.OtpType;
import com.sg.brasatix.data.enums.PasswordResetType;
import com.sg.brasatix.data.enums.ResetMethod;
import com.sg.brasatix.ui.login.LoginCountry;

import app.passwordreset.ActionPasswordResetFragmentToOtpFragment;

/**
 * Directions from the password reset screen: to OTP entry for a reset OTP sent by the chosen
 * method. The OTP screen takes the identity and the method; the reset type and the contact flags
 * are not among its arguments.
 */
public final class PasswordResetFragmentDirections {
    private PasswordResetFragmentDirections() {
    }

    public static NavDirections actionOtp(String idToken, String mobile, String nric, String passport,
                                          PasswordResetType resetType, boolean isForced, ResetMethod method,
                                          boolean hasMobile, boolean hasEmail) {
        return new ActionPasswordResetFragmentToOtpFragment(idToken, mobile, nric, passport, LoginCountry.NULL, method, OtpType.reset_pass);
    }
}
