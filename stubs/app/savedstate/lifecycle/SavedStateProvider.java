// Stand-in for androidx.savedstate's SavedStateRegistry.SavedStateProvider (merged into the app under this
// name): the state a component saves.
package app.savedstate.lifecycle;

import android.os.Bundle;

public interface SavedStateProvider {
    Bundle saveState();
}
