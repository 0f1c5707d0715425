/*
 * Concrete binding for the SMS two-factor setting screen. Setting variable 25 caches four LiveData
 * from the view model and sets bit 1, and a change reported with field id 0 sets bit 2.
 * invalidateAll sets all three bits and invalidates both includes. executeBindings sets up the
 * toolbar only on a full rebind (bit 4). On any bit it re-registers five LiveData, writes the
 * switch and the two info lines, then runs the includes' bindings. The switch listener and back
 * callback are built once in the constructor and reused on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.sg.brasatix.R;
import com.sg.brasatix.ui.setting_2fa.Setting2faFragment;
import com.sg.brasatix.ui.setting_2fa.Setting2faViewModel;

import app.binding.CommonUtils;
import app.binding.listener.ChangeHandler;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import app.binding.listener.TwoFactorSwitchListener;

/**
 * Binding for the SMS two-factor setting (fragment_setting_2fa): the switch shows whether 2FA is on
 * and is usable only when the company leaves the choice to the user and a mobile number is on file;
 * a line explains when the company has turned it on, another when no mobile number is on file. A
 * toggle goes to the server through TwoFactorSwitchListener. Local fields: 0 toolbar, 1 footer, 2
 * checked, 3 enabled, 4 corporate info, 5 no mobile, 6 loading.
 */
public final class Setting2faBinding extends ElrivioHistoryFragmentBaseBinding implements ChangeHandler, IndexCallback {
    public static final IncludedLayouts sIncludes;
    /**
     * Null, so only tagged views and the includes fill the eight slots.
     */
    public static final SparseIntArray sViewsWithIds;

    public Setting2faViewModel viewModel;
    public Setting2faFragment fragment;
    public final TextView corporateInfoText;
    public final TextView noMobileText;
    public final TwoFactorSwitchListener switchListener;
    public final IndexClickListener backCallback;

    private LiveData<Boolean> checked;
    private LiveData<Boolean> enabled;
    private LiveData<Boolean> corporateInfo;
    private LiveData<Boolean> noMobile;

    /** Bits: 1 view model (re-read every field), 2 a watched field changed, 4 full rebind. */
    public long dirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(8);
        // The include under slot 1 goes to slot 6 (toolbar) and the one under slot 2 to slot 7
        // (footer); these indices must match the constructor's casts.
        sIncludes.setIncludes(1, new String[]{"view_toolbar"}, new int[]{6}, new int[]{R.layout.view_toolbar});
        sIncludes.setIncludes(2, new String[]{"view_version_powered"}, new int[]{7}, new int[]{R.layout.view_version_powered});
        sViewsWithIds = null;
    }

    public Setting2faBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, sIncludes, sViewsWithIds));
    }

    private Setting2faBinding(View view, Object[] bindings) {
        // The base takes slot 2 as the container, slot 3 as the switch and slots 6 and 7 as the
        // includes; slots 4 and 5 are the two info texts.
        super(null, view, (LinearLayout) bindings[2], (SwitchMaterial) bindings[3], (ViewToolbarBinding) bindings[6],
                (ContentBaseBinding) bindings[7]);
        this.corporateInfoText = (TextView) bindings[4];
        this.noMobileText = (TextView) bindings[5];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        this.container.setTag(null);
        this.control.setTag(null);
        this.corporateInfoText.setTag(null);
        this.noMobileText.setTag(null);
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.footerInclude);
        setRootTag(view);
        // Kept for the binding's life so executeBindings can re-attach the same listener on each
        // pass.
        this.switchListener = new TwoFactorSwitchListener(this);
        // Index 1 names the back action; onItemSelected is its callback and does not look at the
        // position.
        this.backCallback = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 25) {
            this.viewModel = (Setting2faViewModel) value;
            this.mViewModel = this.viewModel;
            if (this.viewModel != null) {
                // The view model builds a new mapped LiveData on every call, so each is taken once.
                this.checked = this.viewModel.checked();
                this.enabled = this.viewModel.enabled();
                this.corporateInfo = this.viewModel.showCorporateInfo();
                this.noMobile = this.viewModel.showNoMobile();
            }
            synchronized (this) {
                // Bit 1 makes executeBindings re-register and re-read every field.
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(25);
            requestRebind();
        } else if (variableId == 26) {
            this.fragment = (Setting2faFragment) value;
            // Setting the fragment requests no rebind, because the back callback reads it only
            // when tapped.
            this.mFragment = this.fragment;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void onItemSelected(int position) {
        if (this.fragment != null) {
            this.fragment.navigateBack();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only changes reported with field id 0 count; any other id is ignored and brings no
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The toolbar's fixed icon, colour, title and back callback are set only on a full rebind.
        if ((flags & 4) != 0) {
            ViewToolbarBinding toolbar = (ViewToolbarBinding) this.headerInclude;
            CommonUtils.setDrawableFromId(getRoot(), R.drawable.icon_back, toolbar);
            CommonUtils.setViewFromId(getRoot(), R.color.colorPrimary, toolbar);
            toolbar.setShowTitle(Boolean.TRUE);
            toolbar.setOnActionClick(this.backCallback);
            CommonUtils.setTextFromResource(getRoot(), R.string.two_factor_authentication, toolbar);
        }
        if ((flags & 7) != 0) {
            // Registration indices 2 to 6 match the local fields; a new LiveData replaces the old
            // observer, and null unregisters it.
            updateLiveDataRegistration(2, this.checked);
            updateLiveDataRegistration(3, this.enabled);
            updateLiveDataRegistration(4, this.corporateInfo);
            updateLiveDataRegistration(5, this.noMobile);
            updateLiveDataRegistration(6, this.viewModel == null ? null : this.viewModel.getLoading());
            // The loading value is read directly; with no view model or a null value, loading
            // counts as false, so the switch is usable whenever enabled is true.
            boolean loading = this.viewModel != null && Boolean.TRUE.equals(this.viewModel.getLoading().getValue());
            // The listener is detached while the state is written, so only the user's toggles are sent.
            SwitchMaterial control = (SwitchMaterial) this.control;
            control.setOnCheckedChangeListener(null);
            control.setChecked(isTrue(this.checked));
            control.setEnabled(isTrue(this.enabled) && !loading);
            control.setOnCheckedChangeListener(this.switchListener);
            // Each info line is shown only when its LiveData holds true, and is hidden otherwise.
            this.corporateInfoText.setVisibility(isTrue(this.corporateInfo) ? View.VISIBLE : View.GONE);
            this.noMobileText.setVisibility(isTrue(this.noMobile) ? View.VISIBLE : View.GONE);
        }
        // The includes run last on every pass, so the toolbar values set above reach its views
        // now.
        executeBindingsOn(this.headerInclude);
        executeBindingsOn(this.footerInclude);
    }

    private static boolean isTrue(LiveData<Boolean> data) {
        // A missing LiveData, a null value and false all count as false.
        return data != null && Boolean.TRUE.equals(data.getValue());
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has bits set or either include has its own.
        return this.headerInclude.hasPendingBindings() || this.footerInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 7 sets all three bits, so the next pass sets up the toolbar and rebinds every field.
            this.dirtyFlags = 7;
        }
        this.headerInclude.invalidateAll();
        this.footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to both includes so their bindings share the screen's lifecycle.
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
        this.footerInclude.setLifecycleOwner(lifecycleOwner);
    }
}
