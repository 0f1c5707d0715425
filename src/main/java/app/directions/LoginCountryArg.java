package app.directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sg.brasatix.R;
import com.sg.brasatix.ui.login.LoginCountry;

/** Directions from the pre-login country picker to the login screen, with the chosen country. */
public final class LoginCountryArg implements NavDirections {
    public final LoginCountry country;

    public LoginCountryArg(LoginCountry country) {
        this.country = country;
    }

    @Override
    public int getActionId() {
        return R.id.action_preloginFragment_to_loginFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("country", country);
        return bundle;
    }
}
