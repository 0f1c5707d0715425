package navigation;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import directions.NavDirectionsFactory;

/**
 * Directions from the password-reset result page: to the login screen, or home to the landing
 * screen (the graph's global toLogin and toLanding actions).
 */
public final class ResetPasswordFragmentDirections {
    private ResetPasswordFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionToLogin() {
        return NavDirectionsFactory.toLogin();
    }

    @NonNull
    public static NavDirections actionToHome() {
        return NavDirectionsFactory.toLanding();
    }
}
