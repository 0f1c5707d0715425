package navigation;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

import app.util3.LogNavUtilsKt;

/**
 * Navigation from a screen that may already have been left: each call names the destination the
 * screen sits at and acts only while that is the current one, so an event handled twice (a double
 * tap, a result observed again) does not navigate twice.
 */
public final class NavigationExtensions {
    private NavigationExtensions() {
    }

    /** The fragment's controller while {@code currentId} is its current destination; null otherwise. */
    @Nullable
    public static NavController findNavController(Fragment fragment, int currentId) {
        NavController navController = LogNavUtilsKt.findNavController(fragment);
        if (navController == null) {
            return null;
        }
        NavDestination current = navController.getCurrentDestination();
        return current != null && current.getId() == currentId ? navController : null;
    }

    /** Follows {@code directions} from destination {@code currentId}, as {@link LogNavUtilsKt#navigateSafely} does. */
    public static void navigateSafely(Fragment fragment, int currentId, NavDirections directions, @Nullable NavOptions options) {
        if (fragment.isAdded() && findNavController(fragment, currentId) != null) {
            LogNavUtilsKt.navigateSafely(fragment, directions, options);
        }
    }
}
