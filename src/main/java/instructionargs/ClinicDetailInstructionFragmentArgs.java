package instructionargs;

import java.util.HashMap;

/**
 * Navigation arguments of the clinic instruction screen. Its view model fills {@link #arguments} from its
 * SavedStateHandle under the keys "text", "title", "name"; the getters read them back.
 */
public final class ClinicDetailInstructionFragmentArgs {
    public final HashMap arguments = new HashMap();

    public String getText() {
        return (String) this.arguments.get("text");
    }

    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    public String getName() {
        return (String) this.arguments.get("name");
    }
}
