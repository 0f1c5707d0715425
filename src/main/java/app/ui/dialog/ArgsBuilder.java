package app.ui.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sg.brasatix.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The MC form's way to its activity type screen (action_mcDetailFragment_to_mcActivityFragment):
 * the chosen "activity" (an McActivity, may be null) and its "activityType" go in arguments.
 */
public final class ArgsBuilder implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return R.id.action_mcDetailFragment_to_mcActivityFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("activity")) {
            bundle.putParcelable("activity", (Parcelable) arguments.get("activity"));
        }
        if (arguments.containsKey("activityType")) {
            bundle.putSerializable("activityType", (Serializable) arguments.get("activityType"));
        }
        return bundle;
    }
}
