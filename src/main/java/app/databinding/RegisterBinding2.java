/*
 * Binds the register screen: it shows the view model's user name and title, sets up the back-arrow
 * include, and turns clicks into navigation or an info dialog. The dirty bits are 0x1 for a change
 * on local field 0, 0x2 for the view model, 0x4 for the fragment and 0x8 for the initial bind.
 * Setters OR bits in under the lock, and executeBindings snapshots, clears and applies them, then
 * rebinds the toolbar child. Two IndexClickListeners route to onItemSelected, with id 1 for back
 * and id 2 for how-to-use.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import app.drawable.DrawableLoader;
import app.util3.LogNavUtilsKt;
import app.action.InfoDialogArgs;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.sg.brasatix.data.model.RegisterUser;
import com.sg.brasatix.ui.main.BaseFragment;
import com.sg.brasatix.ui.register.RegisterFragment;
import com.sg.brasatix.ui.register.RegisterViewModel;

public final class RegisterBinding2 extends RegisterBinding implements IndexCallback {

    /**
     * 10 slots: 0 to 4 are views of this layout, 5 is the included back-arrow binding, and 6 to 9
     * come from VIEW_IDS.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Only slot 6, the DecoratedBarcodeView, is passed on to the base class; slots 7 to 9 are
        // mapped but not kept in this class.
        VIEW_IDS.put(2131296489, 6);
        VIEW_IDS.put(2131297445, 7);
        VIEW_IDS.put(2131297330, 8);
        VIEW_IDS.put(2131296859, 9);
    }

    /**
     * Index 2 routes to the how-to-use branch of onItemSelected; it is attached to submitButton.
     */
    public final IndexClickListener howToUseClickListener;
    /**
     * Index 1 routes to navigateBack; it is attached to the toolbar include.
     */
    public final IndexClickListener backClickListener;
    /**
     * Stays -1 until the constructor's invalidateAll sets the initial bit 8.
     */
    public long dirtyFlags = -1L;

    static {
        // The RelativeLayout at slot 3 includes view_back_arrow into slot 5, which the base class
        // receives as a CardItemBinding.
        INCLUDES.setIncludes(3, new String[]{"view_back_arrow"}, new int[]{5}, new int[]{2131493123});
    }

    public RegisterBinding2(@NonNull View root) {
        this(root, mapBindings(null, root, 10, INCLUDES, VIEW_IDS));
    }

    private RegisterBinding2(View root, Object[] bindings) {
        // Super runs first and keeps slot 6 as the barcode view, slot 5 as toolbarBinding, slot 4
        // as submitButton, and slots 2 and 1 as TextViews.
        super((Object) null, root, (DecoratedBarcodeView) bindings[6], (CardItemBinding) bindings[5], (MaterialButton) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        // Links the include so it joins this binding's rebinds.
        setContainedBinding(toolbarBinding);
        submitButton.setTag((Object) null);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        ((RelativeLayout) bindings[3]).setTag((Object) null);
        tvName.setTag((Object) null);
        tvTitle.setTag((Object) null);
        this.setRootTag(root);
        this.howToUseClickListener = new IndexClickListener(this, 2);
        this.backClickListener = new IndexClickListener(this, 1);
        // Sets dirtyFlags to 8, so the first executeBindings runs the one-time toolbar setup and
        // fills the user texts.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Checked only when this binding has no pending bits of its own.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, and only field id 0 on it marks bit 0x1 and reports a
        // change.
        if (localFieldId == 0) {
            boolean changed = false;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    changed = true;
                }
            }

            return changed;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 drops other pending bits; 8 is enough because both the setup test and
            // the user-text mask 10 include it.
            dirtyFlags = 8L;
        }
        toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void onItemSelected(int sourceId) {
        // Id 1 navigates back; id 2 logs a how_to_use event and opens the info dialog; other ids
        // do nothing. A null fragment makes both branches do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                RegisterFragment registerFragment = fragment;
                if (registerFragment != null) {
                    // Logging is skipped when the analytics handler has no FirebaseAnalytics
                    // instance, but the dialog still opens.
                    FirebaseAnalytics analytics = registerFragment.getAnalyticsHandler().analytics;
                    if (analytics != null) {
                        analytics.logEvent("how_to_use", null);
                    }
                    String title = registerFragment.getString(2131952361);
                    String message = registerFragment.getString(2131952535);
                    // navigateSafely receives dialog args built from an icon resource and the two
                    // resolved strings; its third argument is null.
                    LogNavUtilsKt.navigateSafely(registerFragment, new InfoDialogArgs(2131231494, title, message), null);
                }
            }
        } else {
            BaseFragment baseFragment = fragment;
            if (baseFragment != null) {
                baseFragment.navigateBack();
            }
        }

    }

    public final void setFragment(@Nullable RegisterFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 4 is not tested in executeBindings; the fragment is read at click time in
            // onItemSelected.
            dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(26);
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (25 == variableId) {
            // Id 25 stores the view model and marks bit 2, so the next pass rebinds the user
            // texts.
            viewModel = (RegisterViewModel) value;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(25);
            this.requestRebind();
        } else {
            if (26 != variableId) {
                return false;
            }

            this.setFragment((RegisterFragment) value);
        }

        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RegisterViewModel currentViewModel = this.viewModel;
        String userName = null;
        // 10 is 0x8 and 0x2 combined, so the user texts are recomputed on the initial bind or a
        // view-model change. Example: setVariable(25, vm) sets 0x2, 10 & 2 is non-zero, and both
        // texts are rebound.
        long userDirty = 10L & dirty;
        String titleDisplay;
        if (userDirty != 0L) {
            RegisterUser user;
            if (currentViewModel != null) {
                user = currentViewModel.user;
            } else {
                user = null;
            }

            if (user != null) {
                titleDisplay = user.getTitleDisplay(getRoot().getContext());
                // With no user or no view model, both texts stay null and the TextViews are
                // cleared.
                userName = user.getName();
            } else {
                titleDisplay = null;
            }
        } else {
            titleDisplay = null;
        }

        // One-time setup on the initial bit only: the toolbar icon and back click, and the
        // how-to-use click on submitButton.
        if ((8L & dirty) != 0L) {
            this.toolbarBinding.setDrawable(DrawableLoader.load(getRoot().getContext(), 2131231211));
            // the tint colour is resolved but not applied to the toolbar
            getColorFromResource(getRoot(), 2131100535);
            this.toolbarBinding.setClickListener(this.backClickListener);
            this.submitButton.setOnClickListener(this.howToUseClickListener);
        }

        if (userDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvName, userName);
            TextViewBindingAdapter.setText(this.tvTitle, titleDisplay);
        }

        // The toolbar child runs last, so the drawable and listener set above are applied in this
        // same pass.
        executeBindingsOn(this.toolbarBinding);
    }
}
