package navigation;

import com.sg.brasatix.data.enums.ActivityType;
import com.sg.brasatix.data.model.McActivity;
import com.sg.brasatix.data.model.McDetail;

import java.util.HashMap;

/**
 * Navigation arguments of the MC detail screen. Its view model fills {@link #arguments} from its
 * SavedStateHandle under the keys "id", "mc", "activity", "activityType"; the getters read them back.
 */
public final class McDetailArgs {
    public final HashMap arguments = new HashMap();

    /** The MC's id; blank for a new MC (the directions that open the empty form write a null id). */
    public String mcId() {
        Object id = this.arguments.get("id");
        return id == null ? "" : (String) id;
    }

    public McDetail detail() {
        return (McDetail) this.arguments.get("mc");
    }

    public McActivity activity() {
        return (McActivity) this.arguments.get("activity");
    }

    public ActivityType activityType() {
        return (ActivityType) this.arguments.get("activityType");
    }
}
