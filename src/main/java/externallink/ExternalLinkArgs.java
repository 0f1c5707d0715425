package externallink;

import java.util.HashMap;

/**
 * Navigation arguments of the external link screen. Its view model fills {@link #arguments} from its
 * SavedStateHandle under the keys "url", "currency"; the getters read them back.
 */
public final class ExternalLinkArgs {
    public final HashMap arguments = new HashMap();

    public String getUrl() {
        return (String) this.arguments.get("url");
    }

    public String getCurrency() {
        return (String) this.arguments.get("currency");
    }
}
