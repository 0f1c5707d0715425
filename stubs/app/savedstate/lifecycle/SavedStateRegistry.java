// Stand-in for androidx.savedstate's SavedStateRegistry (merged into the app under this name): providers
// by key, and whether its owner has started.
package app.savedstate.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public class SavedStateRegistry {
    public final Map<String, SavedStateProvider> providers = new LinkedHashMap<>();
    public boolean isStarted;

    public void registerSavedStateProvider(String key, SavedStateProvider provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }
}
