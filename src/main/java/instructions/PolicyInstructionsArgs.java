package instructions;

import java.util.HashMap;

/**
 * Navigation arguments of the policy instructions screen. Its view model fills {@link #arguments} from its
 * SavedStateHandle under the keys "title", "text"; the getters read them back.
 */
public final class PolicyInstructionsArgs {
    public final HashMap arguments = new HashMap();

    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    public String getText() {
        return (String) this.arguments.get("text");
    }
}
