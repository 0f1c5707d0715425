package directions;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.navigation3.ElrivioDetailFragmentArgs;

/** Directions of the older e-claim flow back to the e-claim form. */
public final class EclaimDetailDirections {
    private EclaimDetailDirections() {
    }

    /**
     * The graph's global action to the e-claim form, for a new claim of the member (no dependant,
     * the form's own currency); the context is not read.
     */
    @NonNull
    public static NavDirections toElrivioDetail(@NonNull Context context) {
        return new ElrivioDetailFragmentArgs(null, null);
    }
}
