package callbacks;

import provider.ProviderConfig;
import provider.ProviderHandle;

/** Creates a database open helper from its configuration. */
public interface OpenHelperFactory {
    ProviderHandle create(ProviderConfig config);
}
