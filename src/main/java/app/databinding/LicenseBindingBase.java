package app.databinding;

import android.view.View;

import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.brasatix.ui.license.LicenseFragment;

/**
 * Holds the license list and the toolbar include. fragment is assigned later by the subclass when
 * variable 26 arrives.
 */
public abstract class LicenseBindingBase extends g_2 {
    public final RecyclerView licenseList;
    public final ToolbarBinding toolbarBinding;
    public LicenseFragment fragment;

    /**
     * The 1 passed to g_2 matches the single observed field id 0 in LicenseBinding.
     */
    public LicenseBindingBase(Object object, View view, RecyclerView licenseList, ToolbarBinding toolbarBinding) {
        super(1, view, object);
        this.licenseList = licenseList;
        this.toolbarBinding = toolbarBinding;
    }
}
