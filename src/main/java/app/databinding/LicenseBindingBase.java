/*
 * Holds the license list, the included toolbar binding and the fragment that the subclass sets and
 * calls on a toolbar click.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.brasatix.ui.license.LicenseFragment;

public abstract class LicenseBindingBase extends ViewDataBinding {
    public final RecyclerView licenseList;
    public final ViewToolbarBinding toolbarBinding;
    public LicenseFragment fragment;

    public LicenseBindingBase(Object object, View view, RecyclerView licenseList, ViewToolbarBinding toolbarBinding) {
        // One observable slot, id 0, used for the toolbar.
        super(object, view, 1);
        this.licenseList = licenseList;
        this.toolbarBinding = toolbarBinding;
    }
}
