package aboutargs;

import java.util.HashMap;

/**
 * Navigation arguments of the clinic detail "about" screen. Its view model fills {@link #arguments} from its
 * SavedStateHandle under the keys "text", "name"; the getters read them back.
 */
public final class ClinicDetailAboutFragmentArgs {
    public final HashMap arguments = new HashMap();

    public String getText() {
        return (String) this.arguments.get("text");
    }

    public String getName() {
        return (String) this.arguments.get("name");
    }
}
