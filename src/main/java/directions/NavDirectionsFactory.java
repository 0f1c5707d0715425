package directions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sg.brasatix.R;

/**
 * The graph's global directions to the two screens a session starts on: the login screen when no
 * one is signed in, the landing screen when someone is. Both carry no arguments.
 */
public final class NavDirectionsFactory {
    private NavDirectionsFactory() {
    }

    @NonNull
    public static NavDirections toLogin() {
        return new ActionOnlyNavDirections(R.id.toLogin);
    }

    @NonNull
    public static NavDirections toLanding() {
        return new ActionOnlyNavDirections(R.id.toLanding);
    }
}
