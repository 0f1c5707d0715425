package activities;

import java.util.HashMap;

/**
 * Navigation arguments of the activities screen. Its view model fills {@link #arguments} from its
 * SavedStateHandle under the keys "dependantId"; the getters read them back.
 */
public final class ActivitiesFragmentArgs {
    public final HashMap arguments = new HashMap();

    public String getDependantId() {
        return (String) this.arguments.get("dependantId");
    }
}
