package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the view_version_powered binding (VersionInfoBinding2): the "powered by" footer that many
 * screens include, holding the view_version include as its one local field.
 */
public abstract class ContentBaseBinding extends ViewDataBinding {
    public final VersionInfoBinding contentBinding;

    protected ContentBaseBinding(Object bindingComponent, View root, VersionInfoBinding contentBinding) {
        super(bindingComponent, root, 1);
        this.contentBinding = contentBinding;
    }
}
