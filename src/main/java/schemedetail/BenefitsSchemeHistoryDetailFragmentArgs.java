package schemedetail;

import com.sg.brasatix.data.model.SchemeHistory;

import java.util.HashMap;

/**
 * Navigation arguments of the scheme history detail screen. Its view model fills {@link #arguments} from its
 * SavedStateHandle under the keys "schemeHistory"; the getters read them back.
 */
public final class BenefitsSchemeHistoryDetailFragmentArgs {
    public final HashMap arguments = new HashMap();

    public SchemeHistory getSchemeHistory() {
        return (SchemeHistory) this.arguments.get("schemeHistory");
    }
}
