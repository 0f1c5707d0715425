package mainmenu;

import android.graphics.RectF;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sg.brasatix.R;

import java.util.HashMap;

/**
 * Directions from the image editor's main menu to its rotate screen, carrying the displayed
 * image's bounds under "rect", as RotateFragmentArgs reads them.
 */
public final class RotateDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    public RotateDirections(@NonNull RectF rect) {
        this.arguments.put("rect", rect);
    }

    @Override
    public int getActionId() {
        return R.id.action_mainMenuFragment_to_rotateFragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("rect", (RectF) this.arguments.get("rect"));
        return bundle;
    }
}
