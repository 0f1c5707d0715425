package registration;

import com.sg.brasatix.data.model.RegisterUser;

import java.util.HashMap;

/**
 * Navigation arguments of the register screen. Its view model fills {@link #arguments} from its
 * SavedStateHandle under the keys "user"; the getters read them back.
 */
public final class RegisterArgs {
    public final HashMap arguments = new HashMap();

    public RegisterUser getUser() {
        return (RegisterUser) this.arguments.get("user");
    }
}
