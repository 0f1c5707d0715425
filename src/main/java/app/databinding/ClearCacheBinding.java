/*
 * Abstract binding base for the clear-cache screen that holds the included toolbar and content
 * bindings passed in by a subclass, plus slots for a fragment and a view model; the 3 given to
 * ViewDataBinding is the number of observable local fields it reserves.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.ui.clear_cache.ClearCacheFragment;
import com.sg.brasatix.ui.clear_cache.ClearCacheViewModel;

public abstract class ClearCacheBinding extends ViewDataBinding {

    @Nullable
    public final ContentBaseBinding bottomBarBinding;
    @Nullable
    public ClearCacheFragment fragment;
    @Nullable
    public ClearCacheViewModel viewModel;
    @Nullable
    public final ViewToolbarBinding toolbarBinding;

    public ClearCacheBinding(Object component, View root, ViewToolbarBinding toolbar, ContentBaseBinding content) {
        super(component, root, 3);
        this.toolbarBinding = toolbar;
        this.bottomBarBinding = content;
    }
}
