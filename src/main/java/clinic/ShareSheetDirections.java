/*
 * Carries two texts from clinic detail to its about screen: the constructor stores them in a map,
 * and navigation reads the action id and a Bundle built from that map.
 */
package clinic;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sg.brasatix.R;

import java.util.HashMap;

/**
 * Directions from clinic detail to its "about" text: "text" and "name" (the clinic's name), as
 * ClinicDetailAboutFragmentArgs reads them.
 */
public final class ShareSheetDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ShareSheetDirections(@NonNull String text, @NonNull String name) {
        this.arguments.put("text", text);
        this.arguments.put("name", name);
    }

    @Override
    public int getActionId() {
        return R.id.action_clinicDetailFragment_to_clinicDetailAboutFragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        // Each call builds a new Bundle from the map's current values.
        Bundle bundle = new Bundle();
        bundle.putString("text", (String) this.arguments.get("text"));
        bundle.putString("name", (String) this.arguments.get("name"));
        return bundle;
    }
}
