package app.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.core2.AppViewModelFactory;

import com.sg.brasatix.app.App;

/**
 * The default view-model factory that the Hilt_ fragment bases hand out, in the place of Hilt's
 * DefaultViewModelFactories: the program's own {@link AppViewModelFactory} over the app's graph,
 * the fragment's saved state and its arguments. It builds every view model, those with graph
 * parameters and those without, so the fragment's own default factory is not needed.
 */
public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    public static ViewModelProvider.Factory getFragmentFactory(
            Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return new AppViewModelFactory(App.Companion.getGraph(), fragment, fragment.getArguments());
    }
}
