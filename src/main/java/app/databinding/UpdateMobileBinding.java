/*
 * Binds the update-mobile-number form. The view model's LiveData for error text, success text, the
 * enabled flag, the phone number and the selected country feed the input layout, title, primary
 * button, edit text, flag image and calling-code text. Each LiveData is registered under a local
 * field id from 0 to 5; when one changes, onFieldChange sets its bit in mDirtyFlags and
 * executeBindings later refreshes only the views that depend on it. Replacing the view model marks
 * every LiveData-driven view, and a full invalidation also wires the clicks, the text watcher, the
 * styling and the included toolbar. Clicks return through onItemSelected, which reads the fragment
 * and its model at that moment to go back, open the country picker or request an OTP.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.action.CountryCodeFragmentArgs;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.CommonUtils;
import app.dispatch.TaggedHandler;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import app.util3.LogNavUtilsKt;
import otp.OtpRequest;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sg.brasatix.R;
import com.sg.brasatix.data.enums.OtpType;
import com.sg.brasatix.data.model.CountryCode;
import com.sg.brasatix.ui.main.BaseFragment;
import com.sg.brasatix.ui.update_mobile.UpdateMobileFragment;
import com.sg.brasatix.ui.update_mobile.UpdateMobileViewModel;

public final class UpdateMobileBinding
extends FormFragmentBindingBase
implements IndexCallback {
    /**
     * Declares that view 1 includes view_toolbar, whose binding is stored at index 10.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps ids of views that have no binding expressions to the slots 11 to 13 where mapBindings
     * stores them.
     */
    public static final SparseIntArray sparseViewIds;
    public final FrameLayout mboundView2;
    public final IndexClickListener mCallback7;
    public final IndexClickListener mCallback8;
    public final IndexClickListener mCallback9;
    /**
     * Passed to the phone field's text watcher as its text-changed listener, so edits typed into
     * the field are reported back for two-way binding.
     */
    public final TaggedHandler refreshListener;
    public final ImageView flagImage;
    public final TextView callingCodeText;
    /**
     * Change bits: 1 error, 2 included toolbar, 4 success, 8 enabled, 0x10 phone, 0x20 country,
     * 0x40 view model, 0x80 fragment, 0x100 full invalidation. Every access outside the
     * constructor is under synchronized(this).
     */
    public long mDirtyFlags;

    public UpdateMobileBinding(View root2) {
        // Maps 14 views into indexes 0 to 13, using the include table and the id table below for
        // views that carry no binding tag.
        this(root2, ViewDataBinding.mapBindings(null, root2, 14, includedLayouts, sparseViewIds));
    }

    private UpdateMobileBinding(View root2, Object[] bindings) {
        // The base class receives the button at index 9, the card at 4, the edit text at 8, the
        // input layout at 7, the toolbar binding at 10 and the text at 3.
        super(null, root2, (MaterialButton)bindings[9], (MaterialCardView)bindings[4], (TextInputEditText)bindings[8], (TextInputLayout)bindings[7], (ViewToolbarBinding)bindings[10], (TextView)bindings[3]);
        LinearLayout linearLayout = (LinearLayout)bindings[11];
        TextView textView = (TextView)bindings[13];
        View view = (View)bindings[12];
        this.refreshListener = new TaggedHandler(24, this);
        this.mDirtyFlags = -1L;
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.btnPrimary.setTag(null);
        ((MaterialCardView)this.btnSecondary).setTag(null);
        ((TextInputEditText)this.ivIcon).setTag(null);
        ((CoordinatorLayout)bindings[0]).setTag(null);
        ((Toolbar)bindings[1]).setTag(null);
        this.mboundView2 = (FrameLayout)bindings[2];
        this.mboundView2.setTag(null);
        this.flagImage = (ImageView)bindings[5];
        this.flagImage.setTag(null);
        this.callingCodeText = (TextView)bindings[6];
        this.callingCodeText.setTag(null);
        ((TextInputLayout)this.inputLayout).setTag(null);
        ViewDataBinding includedBinding = (ViewToolbarBinding)this.includedForm;
        if (includedBinding != null) {
            // Links the toolbar binding to this one, so its pending bindings are run from this
            // binding's executeBindings through executeBindingsOn.
            setContainedBinding(includedBinding);
        }
        this.tvTitle.setTag(null);
        this.setRootTag(root2);
        // The ids 3, 1 and 2 match the cases in onItemSelected: the primary button, the toolbar
        // action and the card.
        this.mCallback7 = new IndexClickListener(this, 3);
        this.mCallback8 = new IndexClickListener(this, 1);
        this.mCallback9 = new IndexClickListener(this, 2);
        // Replaces the -1 above with the invalidation bit 0x100 and requests the first bind.
        this.invalidateAll();
    }

    static {
        includedLayouts = new IncludedLayouts(14);
        UpdateMobileBinding.includedLayouts.setIncludes(1, new String[]{"view_toolbar"}, new int[]{10}, new int[]{2131493143});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.llFrame, 11);
        sparseViewIds.put(R.id.tvText, 13);
        sparseViewIds.put(R.id.vLine, 12);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UpdateMobileViewModel updateMobileViewModel = (UpdateMobileViewModel)this.viewModel;
        String errorMessage;
        String successText;
        String phoneNumber;
        Drawable flagDrawable;
        String countryCallingCode;
        boolean successMissing;
        boolean enabled;
        // 0x17d is every bit except 2 and 0x80, because neither the toolbar nor the fragment
        // supplies a value read here.
        if ((0x17dL & dirtyFlags) != 0L) {
            // Each mask below combines one LiveData's bit with 0x40 and 0x100; for example 0x141
            // is 1 + 0x40 + 0x100, so the value is reread when it changes, when the view model is
            // replaced, or on a full invalidation.
            if ((dirtyFlags & 0x141L) != 0L) {
                androidx.lifecycle.MutableLiveData errorData = updateMobileViewModel != null ? updateMobileViewModel.errorMessage : null;
                // Registering under id 0 replaces any earlier registration for that id, so a new
                // view model's LiveData is observed instead of the old one; null unregisters it.
                this.updateLiveDataRegistration(0, errorData);
                errorMessage = errorData != null ? (String)errorData.getValue() : null;
            } else {
                errorMessage = null;
            }
            if ((dirtyFlags & 0x144L) != 0L) {
                androidx.lifecycle.MutableLiveData successData = updateMobileViewModel != null ? updateMobileViewModel.successEvent : null;
                this.updateLiveDataRegistration(2, successData);
                successText = successData != null ? (String)successData.getValue() : null;
                // successMissing is true when there is no success text, for example when
                // successEvent holds null or there is no view model.
                successMissing = successText == null;
            } else {
                successText = null;
                successMissing = false;
            }
            if ((dirtyFlags & 0x148L) != 0L) {
                androidx.lifecycle.LiveData enabledData = updateMobileViewModel != null ? updateMobileViewModel.getEnabled() : null;
                this.updateLiveDataRegistration(3, enabledData);
                // safeUnbox turns a null value, or a missing view model, into false, which leaves
                // the primary button disabled.
                enabled = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean)enabledData.getValue() : null);
            } else {
                enabled = false;
            }
            if ((dirtyFlags & 0x150L) != 0L) {
                androidx.lifecycle.MutableLiveData phoneNumberData = updateMobileViewModel != null ? updateMobileViewModel.phoneNumber : null;
                this.updateLiveDataRegistration(4, phoneNumberData);
                phoneNumber = phoneNumberData != null ? (String)phoneNumberData.getValue() : null;
            } else {
                phoneNumber = null;
            }
            if ((dirtyFlags & 0x160L) != 0L) {
                androidx.lifecycle.MutableLiveData countryCodeData = updateMobileViewModel != null ? updateMobileViewModel.countryCode : null;
                this.updateLiveDataRegistration(5, countryCodeData);
                CountryCode countryCode = countryCodeData != null ? (CountryCode)countryCodeData.getValue() : null;
                if (countryCode != null) {
                    // The flag drawable needs a Context, which is taken from the root view.
                    flagDrawable = countryCode.getFlagDrawable(this.getRoot().getContext());
                    countryCallingCode = countryCode.getCountryCallingCode();
                } else {
                    countryCallingCode = null;
                    flagDrawable = null;
                }
            } else {
                countryCallingCode = null;
                flagDrawable = null;
            }
        } else {
            countryCallingCode = null;
            errorMessage = null;
            successText = null;
            enabled = false;
            phoneNumber = null;
            flagDrawable = null;
            successMissing = false;
        }
        // Each block below writes its views only when its mask has a set bit, using the same masks
        // that read the values.
        if ((0x148L & dirtyFlags) != 0L) {
            this.btnPrimary.setEnabled(enabled);
        }
        // 0x100 is set only by invalidateAll, so the listeners, text watcher, styling and toolbar
        // setup that follow run once per full invalidation.
        if ((0x100L & dirtyFlags) != 0L) {
            this.btnPrimary.setOnClickListener(this.mCallback7);
            ((MaterialCardView)this.btnSecondary).setOnClickListener(this.mCallback9);
            kotlin.collections.d_2.a((TextInputEditText)this.ivIcon, this.btnPrimary);
            TextViewBindingAdapter.setTextWatcher((TextInputEditText)this.ivIcon, null, null, null, this.refreshListener);
            com.ralmefen.boneslibrary.bindings.a_2.c(this.mboundView2, ViewDataBinding.getColorFromResource(this.mboundView2, 2131099691));
            // 10 dp converted to pixels with the system display density, for example 20 on a
            // density of 2.0.
            com.ralmefen.boneslibrary.bindings.a_2.d(this.mboundView2, 10 * Resources.getSystem().getDisplayMetrics().density);
            com.bumptech.glide.e.l(this.mboundView2, ViewDataBinding.getColorFromResource(this.mboundView2, 2131100535));
            com.bumptech.glide.e.m(this.mboundView2);
            com.bumptech.glide.e.n(this.mboundView2, AnimationUtils.loadInterpolator(this.getRoot().getContext(), android.R.interpolator.accelerate_quad));
            // The included toolbar is configured from fixed resource ids, and its action click
            // goes to mCallback8.
            CommonUtils.setDrawableFromId(this.getRoot(), 2131231210, (ViewToolbarBinding)this.includedForm);
            CommonUtils.setViewFromId(this.getRoot(), 2131099796, (ViewToolbarBinding)this.includedForm);
            ((ViewToolbarBinding)this.includedForm).setOnActionClick(this.mCallback8);
            CommonUtils.setTextFromResource(this.getRoot(), 2131952584, (ViewToolbarBinding)this.includedForm);
        }
        if ((0x150L & dirtyFlags) != 0L) {
            // TextViewBindingAdapter.setText skips the write when the text already matches, so the
            // value echoed back from the watcher does not reset the cursor.
            TextViewBindingAdapter.setText((TextInputEditText)this.ivIcon, phoneNumber);
        }
        if ((0x144L & dirtyFlags) != 0L) {
            com.ralmefen.boneslibrary.bindings.a_2.e(this.mboundView2, successMissing);
            TextViewBindingAdapter.setText(this.tvTitle, successText);
        }
        if ((0x160L & dirtyFlags) != 0L) {
            this.flagImage.setImageDrawable(flagDrawable);
            TextViewBindingAdapter.setText(this.callingCodeText, countryCallingCode);
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            kotlin.collections.d_2.l((TextInputLayout)this.inputLayout, errorMessage);
        }
        // Runs the toolbar binding's own pending bindings after this binding's views.
        executeBindingsOn((ViewToolbarBinding) this.includedForm);
    }

    /**
     * Pending when this binding has any bit set or the included toolbar has pending bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long l2 = this.mDirtyFlags;
            if (l2 != 0L) {
                return true;
            }
        }
        if (((ViewToolbarBinding)this.includedForm).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x100 rather than OR-ing; every view mask includes 0x100, so each view is refreshed,
     * and the toolbar is invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        ((ViewToolbarBinding)this.includedForm).invalidateAll();
        this.requestRebind();
    }

    /**
     * localFieldId is the id used at registration (0 error, 2 success, 3 enabled, 4 phone, 5
     * country) or 1 for the toolbar; a bit is set, and true returned, only when fieldId is 0,
     * meaning the whole object changed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
                return this.onChangeErrorMessage(fieldId);
            }
            case 1: {
                ViewToolbarBinding toolbarBinding = (ViewToolbarBinding)object;
                return this.onChangeIncludedForm(fieldId);
            }
            case 2: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
                return this.onChangeSuccessEvent(fieldId);
            }
            case 3: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
                return this.onChangeEnabled(fieldId);
            }
            case 4: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
                return this.onChangePhoneNumber(fieldId);
            }
            case 5: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)object;
                if (fieldId == 0) {
                    // The country code gets bit 0x20, which makes executeBindings reload the flag
                    // and the calling code.
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Bit 8 makes the primary button's enabled state be reread.
     */
    public final boolean onChangeEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1 makes the input layout's error text be reread.
     */
    public final boolean onChangeErrorMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 makes the phone text be written back into the field.
     */
    public final boolean onChangePhoneNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 makes the success text and its container be refreshed.
     */
    public final boolean onChangeSuccessEvent(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 2 for a whole-object change of the included toolbar.
     */
    public final boolean onChangeIncludedForm(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Every case returns early when no fragment is set, and reads the model through the fragment
     * at click time.
     */
    @Override
    public final void onItemSelected(int n2) {
        switch (n2) {
            case 3: {
                BaseFragment baseFragment = (UpdateMobileFragment)this.fragment;
                if (baseFragment == null) {
                    return;
                }
                UpdateMobileViewModel model = (UpdateMobileViewModel)baseFragment.getModel();
                androidx.lifecycle.MutableLiveData phoneNumber = model.phoneNumber;
                CharSequence charSequence = (CharSequence)phoneNumber.getValue();
                String number;
                // Example: calling code "+91" with phone "9876543210" gives "+91-9876543210"; a
                // null or empty phone gives a null number, and navigation still happens.
                if (charSequence != null && charSequence.length() != 0) {
                    CountryCode countryCode = (CountryCode)model.countryCode.getValue();
                    number = (countryCode != null ? countryCode.getCountryCallingCode() : null) + "-" + phoneNumber.getValue();
                } else {
                    number = null;
                }
                UpdateMobileViewModel updateMobileViewModel = (UpdateMobileViewModel)baseFragment.getModel();
                OtpType otpType = OtpType.update_mobile;
                // The OTP request carries the number, the view model's country and the
                // update_mobile type; afterwards the phone number is set to an empty string, which
                // the binding then writes into the field.
                LogNavUtilsKt.navigateSafely(baseFragment, new OtpRequest(number, updateMobileViewModel.country, otpType), null);
                ((UpdateMobileViewModel)baseFragment.getModel()).phoneNumber.setValue("");
                return;
            }
            case 2: {
                BaseFragment baseFragment = (UpdateMobileFragment)this.fragment;
                if (baseFragment == null) {
                    return;
                }
                FirebaseAnalytics analytics = baseFragment.getAnalyticsHandler().firebaseAnalytics;
                if (analytics != null) {
                    // The event is logged only when the handler has an analytics instance.
                    analytics.logEvent("select_country_code", null);
                }
                CountryCode countryCode = (CountryCode)((UpdateMobileViewModel)baseFragment.getModel()).countryCode.getValue();
                // Navigation to the picker happens only when a country code is already set, and
                // that code is passed in the arguments.
                if (countryCode == null) return;
                LogNavUtilsKt.navigateSafely(baseFragment, new CountryCodeFragmentArgs(countryCode), null);
                return;
            }
            case 1: {
                BaseFragment baseFragment = (UpdateMobileFragment)this.fragment;
                if (baseFragment == null) {
                    return;
                }
                // The toolbar action simply navigates back.
                baseFragment.navigateBack();
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Passing the owner on to the toolbar binding lets its LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((ViewToolbarBinding)this.includedForm).setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 25 stores the view model and sets 0x40 so every LiveData is re-registered against the new
     * model; id 26 goes to setFragment; any other id returns false.
     */
    @Override
    public final boolean setVariable(int n2, Object object) {
        if (25 == n2) {
            this.viewModel = (UpdateMobileViewModel)object;
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            this.notifyPropertyChanged(25);
            this.requestRebind();
        } else {
            if (26 != n2) return false;
            this.setFragment((UpdateMobileFragment)object);
        }
        return true;
    }

    /**
     * The fragment is read only when a click arrives; setting it marks bit 0x80 and notifies id
     * 26.
     */
    public final void setFragment(UpdateMobileFragment updateMobileFragment) {
        this.fragment = updateMobileFragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(26);
        this.requestRebind();
    }

}
