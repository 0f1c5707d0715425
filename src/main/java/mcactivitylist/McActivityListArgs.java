package mcactivitylist;

import com.sg.brasatix.data.enums.ActivityType;
import com.sg.brasatix.data.model.McActivity;

import java.util.HashMap;

/**
 * Navigation arguments of the MC activity list screen. Its view model fills {@link #arguments} from its
 * SavedStateHandle under the keys "activity", "type"; the getters read them back.
 */
public final class McActivityListArgs {
    public final HashMap arguments = new HashMap();

    public McActivity getActivity() {
        return (McActivity) this.arguments.get("activity");
    }

    public ActivityType getType() {
        return (ActivityType) this.arguments.get("type");
    }
}
