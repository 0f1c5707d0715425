/*
 * Binds the account settings screen. It holds a view model and a fragment, attaches click
 * listeners and a marker drawable to the profile rows, and mirrors two LiveData flags onto two
 * rows. Setters and change callbacks OR bits into dirtyFlags under the object's lock and call
 * requestRebind. executeBindings then takes and clears those bits, applies only the blocks they
 * select, and runs the toolbar and footer includes. Row clicks return through IndexClickListener
 * instances to onItemSelected, which uses the fragment to navigate, open policy pages or log out.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import app.binding.CommonUtils;
import app.compat3.AppUtils;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import app.util3.LogNavUtilsKt;
import app.drawable.DrawableLoader;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sg.brasatix.R;
import com.sg.brasatix.ui.account_settings.AccountSettingsFragment;
import com.sg.brasatix.ui.account_settings.AccountSettingsViewModel;
import com.sg.brasatix.ui.main.BaseFragment;

import java.util.HashMap;

import kotlin.collections.d_2;

public final class AccountSettingsBinding2 extends AccountSettingsBinding implements IndexCallback {
    /**
     * Sized for 18 binding slots. Layout slot 1 receives view_toolbar into slot 12 and slot 2
     * receives view_version_powered into slot 13; the constructor casts those slots to include
     * bindings.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps view ids that have no binding expressions to slots 14–17, so mapBindings can still find
     * them by id.
     */
    public static final SparseIntArray viewsWithIds;
    public final IndexClickListener listenerCallback3;
    public final IndexClickListener listenerCallback1;
    public final IndexClickListener listenerCallback9;
    public final IndexClickListener listenerCallback7;
    public final IndexClickListener listenerCallback4;
    public final IndexClickListener listenerCallback2;
    public final IndexClickListener listenerCallback10;
    public final IndexClickListener listenerCallback8;
    public final IndexClickListener listenerCallback6;
    public final IndexClickListener listenerCallback5;
    /**
     * Bit layout: 1 toolbar include, 2 footer include, 4 isDeleteEnabled, 8 isSaveEnabled, 16
     * viewModel, 32 fragment, 64 full setup pass. The value is -1 only until the constructor's
     * invalidateAll sets it to 64.
     */
    public long dirtyFlags = -1L;

    static {
        // The 18 here must equal the slot count passed to mapBindings; if the two differ, the slot
        // indexes the constructor casts no longer line up.
        includedLayouts = new IncludedLayouts(18);
        includedLayouts.setIncludes(1, new String[]{"view_toolbar"}, new int[]{12}, new int[]{R.layout.view_toolbar});
        includedLayouts.setIncludes(2, new String[]{"view_version_powered"}, new int[]{13}, new int[]{R.layout.view_version_powered});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mainScroll, 14);
        viewsWithIds.put(R.id.constraintLayout, 15);
        viewsWithIds.put(R.id.textView59, 16);
        viewsWithIds.put(R.id.textView60, 17);
    }

    public AccountSettingsBinding2(View view) {
        // mapBindings walks the view tree once and returns the 18-slot array that the private
        // constructor reads by index.
        this(view, ViewDataBinding.mapBindings(null, view, 18, includedLayouts, viewsWithIds));
    }

    private AccountSettingsBinding2(View view, Object[] objArr) {
        // Slots 12 and 13 are the toolbar and footer include bindings. The other slots are the
        // labelled rows and the save button, cast to the view types the layout places at those
        // indexes.
        super(null, view, (ViewToolbarBinding) objArr[12], (TextView) objArr[6], (TextView) objArr[7], (TextView) objArr[5], (MaterialButton) objArr[11], (TextView) objArr[10], (TextView) objArr[8], (TextView) objArr[9], (TextView) objArr[3], (TextView) objArr[4], (ContentBaseBinding) objArr[13]);
        Toolbar toolbar;
        ConstraintLayout constraintLayout;
        ScrollView scrollView;
        TextView textView;
        TextView textView2;

        // These views are reached only by id and are held in locals, not kept as fields.
        constraintLayout = (ConstraintLayout) objArr[15];
        scrollView = (ScrollView) objArr[14];
        textView = (TextView) objArr[17];
        textView2 = (TextView) objArr[16];
        ((CoordinatorLayout) objArr[0]).setTag((Object) null);
        toolbar = (Toolbar) objArr[1];
        toolbar.setTag((Object) null);
        ((LinearLayout) objArr[2]).setTag((Object) null);
        // setContainedBinding attaches the include to this binding, so the include's changes reach
        // onFieldChange and its rebinds go through this binding. It is skipped when the slot came
        // back empty.
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        this.labelBirth.setTag((Object) null);
        this.labelEmail.setTag((Object) null);
        this.labelPhone.setTag((Object) null);
        this.saveButton.setTag((Object) null);
        this.valueName.setTag((Object) null);
        this.valueEmail.setTag((Object) null);
        this.valuePhone.setTag((Object) null);
        this.valueAddress.setTag((Object) null);
        this.valueBirth.setTag((Object) null);
        if (this.footer != null) {
            setContainedBinding(this.footer);
        }
        setRootTag(view);
        // Each listener carries its index back to onItemSelected. executeBindings decides which
        // view receives which index, for example index 2 goes to valueAddress.
        this.listenerCallback3 = new IndexClickListener(this, 3);
        this.listenerCallback1 = new IndexClickListener(this, 1);
        this.listenerCallback9 = new IndexClickListener(this, 9);
        this.listenerCallback7 = new IndexClickListener(this, 7);
        this.listenerCallback4 = new IndexClickListener(this, 4);
        this.listenerCallback2 = new IndexClickListener(this, 2);
        this.listenerCallback10 = new IndexClickListener(this, 10);
        this.listenerCallback8 = new IndexClickListener(this, 8);
        this.listenerCallback6 = new IndexClickListener(this, 6);
        this.listenerCallback5 = new IndexClickListener(this, 5);
        // Runs last, after the listeners exist, so the first pass (bit 64) attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (25 == i) {
            this.viewModel = (AccountSettingsViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(25);
            requestRebind();
        } else if (26 != i) {
            return false;
        } else {
            setFragment((AccountSettingsFragment) obj);
        }
        return true;
    }

    /**
     * Only field id 0, which is what LiveData observation reports, counts as a change to
     * isDeleteEnabled. It sets bit 4, which executeBindings tests through the masks 84 and 92.
     */
    public final boolean onChangeModelField2(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Reached for the toolbar include (field 0) and sets bit 1. No block in executeBindings tests
     * bit 1; it only keeps dirtyFlags nonzero, and the includes are run on every pass anyway.
     */
    public final boolean onChangeModelField0(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Reached for the footer include (field 1) and sets bit 2, which likewise only keeps a pass
     * pending.
     */
    public final boolean onChangeModelField1(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Sets bit 32, but no view update reads the fragment. onItemSelected reads this field at click
     * time, so a later setFragment takes effect on the next click.
     */
    public final void setFragment(AccountSettingsFragment accountSettingsFragment) {
        this.fragment = accountSettingsFragment;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void onItemSelected(int i) {
        Fragment hostFragment;
        BaseFragment baseFragment;
        Bundle bundle;
        androidx.navigation.NavController findNavController;
        String str;
        AccountSettingsViewModel accountSettingsViewModel;
        switch (i) {
            case 1:
                BaseFragment baseFragment2 = this.fragment;
                if (baseFragment2 != null) {
                    baseFragment2.navigateBack();
                    return;
                }
                return;
            case 2:
                AccountSettingsFragment accountSettingsFragment = this.fragment;
                if (accountSettingsFragment != null) {
                    accountSettingsViewModel = (AccountSettingsViewModel) accountSettingsFragment.getModel();
                    // The currency goes through the map into the Bundle. A null currency throws
                    // here, before the try block, so that exception is not swallowed and reaches
                    // the click dispatch.
                    HashMap hashMap = new HashMap();
                    str = accountSettingsViewModel.currency;
                    if (str == null) {
                        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
                    }
                    hashMap.put("currency", str);
                    // Navigation happens only while the fragment is added and a NavController is
                    // found; otherwise the click ends silently.
                    if (accountSettingsFragment.isAdded()) {
                        findNavController = LogNavUtilsKt.findNavController(accountSettingsFragment);
                        if (findNavController != null) {
                            try {
                                bundle = new Bundle();
                                if (hashMap.containsKey("currency")) {
                                    bundle.putString("currency", (String) hashMap.get("currency"));
                                }
                                // NavController.navigate throws IllegalArgumentException when the
                                // destination cannot be reached from the current one. The catch
                                // turns that case into a no-op click.
                                findNavController.navigate(2131296326, bundle, null, null);
                                return;
                            } catch (IllegalArgumentException e) {
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                hostFragment = this.fragment;
                if (hostFragment != null) {
                    // Cases 3, 4, 5, 6 and 9 share this pattern: an empty Bundle, the same
                    // added/controller guards, and only the destination id differs.
                    bundle = new Bundle();
                    if (hostFragment.isAdded()) {
                        findNavController = LogNavUtilsKt.findNavController(hostFragment);
                        if (findNavController != null) {
                            try {
                                findNavController.navigate(2131296327, bundle, null, null);
                                return;
                            } catch (IllegalArgumentException e) {
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                }
                return;
            case 4:
                hostFragment = this.fragment;
                if (hostFragment != null) {
                    bundle = new Bundle();
                    if (hostFragment.isAdded()) {
                        findNavController = LogNavUtilsKt.findNavController(hostFragment);
                        if (findNavController != null) {
                            try {
                                findNavController.navigate(2131296323, bundle, null, null);
                                return;
                            } catch (IllegalArgumentException e) {
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                }
                return;
            case 5:
                hostFragment = this.fragment;
                if (hostFragment != null) {
                    bundle = new Bundle();
                    if (hostFragment.isAdded()) {
                        findNavController = LogNavUtilsKt.findNavController(hostFragment);
                        if (findNavController != null) {
                            try {
                                findNavController.navigate(2131296325, bundle, null, null);
                                return;
                            } catch (IllegalArgumentException e) {
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                }
                return;
            case 6:
                hostFragment = this.fragment;
                if (hostFragment != null) {
                    bundle = new Bundle();
                    if (hostFragment.isAdded()) {
                        findNavController = LogNavUtilsKt.findNavController(hostFragment);
                        if (findNavController != null) {
                            try {
                                findNavController.navigate(2131296321, bundle, null, null);
                                return;
                            } catch (IllegalArgumentException e) {
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                }
                return;
            case 7:
                baseFragment = this.fragment;
                if (baseFragment != null) {
                    // The analytics instance can be null. The event is then skipped, but the
                    // privacy page still opens with the view model's currency.
                    FirebaseAnalytics firebaseAnalytics = baseFragment.getAnalyticsHandler().firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("privacy_policy", null);
                    }
                    AppUtils.openPrivacyPolicy(baseFragment, ((AccountSettingsViewModel) baseFragment.getModel()).currency);
                    return;
                }
                return;
            case 8:
                baseFragment = this.fragment;
                if (baseFragment != null) {
                    FirebaseAnalytics firebaseAnalytics2 = baseFragment.getAnalyticsHandler().firebaseAnalytics;
                    if (firebaseAnalytics2 != null) {
                        firebaseAnalytics2.logEvent("terms_of_service", null);
                    }
                    AppUtils.openTermsOfService(baseFragment, ((AccountSettingsViewModel) baseFragment.getModel()).currency);
                    return;
                }
                return;
            case 9:
                hostFragment = this.fragment;
                if (hostFragment != null) {
                    bundle = new Bundle();
                    if (hostFragment.isAdded()) {
                        findNavController = LogNavUtilsKt.findNavController(hostFragment);
                        if (findNavController != null) {
                            try {
                                findNavController.navigate(2131296324, bundle, null, null);
                                return;
                            } catch (IllegalArgumentException e) {
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                }
                return;
            case 10:
                baseFragment = this.fragment;
                if (baseFragment != null) {
                    FirebaseAnalytics firebaseAnalytics3 = baseFragment.getAnalyticsHandler().firebaseAnalytics;
                    if (firebaseAnalytics3 != null) {
                        firebaseAnalytics3.logEvent("logout", null);
                    }
                    // Logs the event first when analytics is present, then logs out through the
                    // fragment.
                    baseFragment.logout();
                    return;
                }
                return;
            default:
                return;
        }
    }


    @Override
    public final void executeBindings() {
        long j;
        // The snapshot and the reset happen under the same lock, so a change that arrives during
        // the pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountSettingsViewModel accountSettingsViewModel = this.viewModel;
        Boolean bool = null;
        Boolean bool2 = null;
        // 92 is 64|16|8|4. For example, if only isSaveEnabled changed, j is 8: 92&8 enters this
        // block, 84&8 is 0 so the delete flag is not re-read, and 88&8 re-reads the save flag,
        // which is then applied to valueAddress below.
        if ((92 & j) != 0) {
            MutableLiveData liveData3;
            if ((j & 84) != 0) {
                if(accountSettingsViewModel!=null){
                    liveData3=accountSettingsViewModel.isDeleteEnabled;
                }else{
                    liveData3=null;
                }

                // Observes this LiveData as local field 2, so its changes come back through
                // onFieldChange case 2. When there is no view model, null is passed, which drops
                // any earlier observation.
                updateLiveDataRegistration(2, liveData3);
                if (liveData3 != null) {
                    bool = (Boolean) liveData3.getValue();
                }
            }
            if ((88 & j) != 0) {
                if(accountSettingsViewModel!=null){
                    liveData3=accountSettingsViewModel.isSaveEnabled;
                }else{
                    liveData3=null;
                }
                updateLiveDataRegistration(3, liveData3);
                if (liveData3 != null) {
                    bool2 = (Boolean) liveData3.getValue();
                }
            }
        }
        // Runs only on a full pass (bit 64): toolbar icon, colour, title and action, then click
        // listeners for every row and the save button.
        if ((64 & j) != 0) {
            CommonUtils.setDrawableFromId(this.getRoot(), R.drawable.icon_back, this.toolbar);
            CommonUtils.setViewFromId(this.getRoot(), R.color.colorPrimary, this.toolbar);
            this.toolbar.setShowTitle(Boolean.TRUE);
            this.toolbar.setOnActionClick(this.listenerCallback1);
            CommonUtils.setTextFromResource(this.getRoot(), R.string.screen_label_edit_profile_title, this.toolbar);
            this.labelBirth.setOnClickListener(this.listenerCallback5);
            // Each row gets the same icon_edittext_marker drawable, loaded through that row's own
            // context.
            d_2.n(this.labelBirth, DrawableLoader.getDrawable(this.labelBirth.getContext(), R.drawable.icon_edittext_marker));
            this.labelEmail.setOnClickListener(this.listenerCallback6);
            d_2.n(this.labelEmail, DrawableLoader.getDrawable(this.labelEmail.getContext(), R.drawable.icon_edittext_marker));
            this.labelPhone.setOnClickListener(this.listenerCallback4);
            d_2.n(this.labelPhone, DrawableLoader.getDrawable(this.labelPhone.getContext(), R.drawable.icon_edittext_marker));
            this.saveButton.setOnClickListener(this.listenerCallback10);
            this.valueName.setOnClickListener(this.listenerCallback9);
            d_2.n(this.valueName, DrawableLoader.getDrawable(this.valueName.getContext(), R.drawable.icon_edittext_marker));
            this.valueEmail.setOnClickListener(this.listenerCallback7);
            d_2.n(this.valueEmail, DrawableLoader.getDrawable(this.valueEmail.getContext(), R.drawable.icon_edittext_marker));
            this.valuePhone.setOnClickListener(this.listenerCallback8);
            d_2.n(this.valuePhone, DrawableLoader.getDrawable(this.valuePhone.getContext(), R.drawable.icon_edittext_marker));
            this.valueAddress.setOnClickListener(this.listenerCallback2);
            d_2.n(this.valueAddress, DrawableLoader.getDrawable(this.valueAddress.getContext(), R.drawable.icon_edittext_marker));
            this.valueBirth.setOnClickListener(this.listenerCallback3);
            d_2.n(this.valueBirth, DrawableLoader.getDrawable(this.valueBirth.getContext(), R.drawable.icon_edittext_marker));
        }
        if ((j & 88) != 0) {
            // bool2 stays null when there is no view model or the LiveData has no value, and it is
            // passed on as null.
            d_2.r(this.valueAddress, bool2, null);
        }
        if ((j & 84) != 0) {
            d_2.r(this.valueBirth, bool, null);
        }
        // The includes are executed on every pass, after this binding's own views, whether or not
        // bits 1 or 2 were set.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.footer);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own bits are read under the lock. The includes then answer for their
        // own pending state.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because every mask in executeBindings (92, 84, 88) contains
            // 64, so one full pass covers any earlier bits.
            this.dirtyFlags = 64;
        }
        this.toolbar.invalidateAll();
        this.footer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                ViewToolbarBinding toolbarBinding = (ViewToolbarBinding) obj;
                return onChangeModelField0(i2);
            case 1:
                ContentBaseBinding headerBinding = (ContentBaseBinding) obj;
                return onChangeModelField1(i2);
            case 2:
                MutableLiveData deleteEnabledData = (MutableLiveData) obj;
                return onChangeModelField2(i2);
            case 3:
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                // isSaveEnabled changed: sets bit 8, which is selected by the masks 88 and 92.
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both includes, so they observe LiveData under the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

}
