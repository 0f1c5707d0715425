package otp;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sg.brasatix.R;
import com.sg.brasatix.data.enums.OtpType;
import com.sg.brasatix.ui.login.LoginCountry;

/**
 * Directions from the update-mobile screen to the OTP method menu, which sends a code to the new number
 * (mobile, with its calling code) by the way the member picks; the OTP screen then verifies it for the
 * given OTP type.
 */
public final class OtpRequest implements NavDirections {
    public final String mobile;
    public final LoginCountry country;
    public final OtpType type;

    public OtpRequest(String mobile, LoginCountry country, OtpType type) {
        if (country == null) {
            throw new IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.");
        }
        if (type == null) {
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        this.mobile = mobile;
        this.country = country;
        this.type = type;
    }

    @Override
    public int getActionId() {
        return R.id.action_updateMobileFragment_to_otpMenuFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putSerializable("country", country);
        bundle.putSerializable("type", type);
        return bundle;
    }
}
