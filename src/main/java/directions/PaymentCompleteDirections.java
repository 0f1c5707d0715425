package directions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sg.brasatix.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Directions from the payment receipt to the MC form for the visit just paid: "activity" (the visit
 * as an McActivity) and "activityType", the form's arguments, both put by the caller into arguments.
 */
public final class PaymentCompleteDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return R.id.action_paymentCompleteFragment_to_mcDetailFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        Object activity = arguments.get("activity");
        if (activity instanceof Parcelable || activity == null) {
            bundle.putParcelable("activity", (Parcelable) activity);
        } else {
            bundle.putSerializable("activity", (Serializable) activity);
        }
        bundle.putSerializable("activityType", (Serializable) arguments.get("activityType"));
        return bundle;
    }
}
