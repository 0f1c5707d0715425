package hourargs;

import com.sg.brasatix.data.model.ClinicHours;

import java.util.HashMap;

/**
 * Navigation arguments of the clinic opening hours screen. Its view model fills {@link #arguments} from its
 * SavedStateHandle under the keys "list", "name"; the getters read them back.
 */
public final class ClinicDetailHourFragmentArgs {
    public final HashMap arguments = new HashMap();

    public ClinicHours[] getList() {
        return (ClinicHours[]) this.arguments.get("list");
    }

    public String getName() {
        return (String) this.arguments.get("name");
    }
}
