/*
 * Binds the check-in detail screen: it reads a CheckInDetail from the view model's events
 * LiveData, writes three of its texts into text views, and fills three included
 * view_register_detail items with titles and subtitles. Click listeners on the inherited left,
 * right and container views feed onItemSelected. Depending on the view, that either logs an
 * analytics event and navigates back, or opens a non-cancelable confirmation dialog. Setters and
 * LiveData changes OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears
 * them, updates only the flagged views, then runs the toolbar and item bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sg.brasatix.R;
import com.sg.brasatix.data.model.CheckInDetail;
import com.sg.brasatix.ui.main.BaseFragment;
import com.sg.brasatix.ui.register_detail.RegisterDetailFragment;
import com.sg.brasatix.ui.register_detail.RegisterDetailViewModel;

import app.binding.CommonUtils;
import app.ui.dialog.DialogClickListener;
import app.ui.dialog.DialogShowListener;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import app.payment.nav.CancelDialogListener;

public final class RegisterDetailBinding extends BaseFragmentBinding2 implements IndexCallback {
    /**
     * view_toolbar is bound into slot 8 under the root, and three view_register_detail items into
     * slots 9 to 11 under the LinearLayout in slot 5; 12 slots in all.
     */
    public static final IncludedLayouts sIncludes;

    public final ViewToolbarBinding toolbarBinding;
    public final TextView valueText;
    public final TextView displayNameText0;
    public final TextView displayNameText2;
    public final ItemBinding item1;
    public final ItemBinding item2;
    public final ItemBinding item3;
    /**
     * Listeners calling onItemSelected with 1 (container view), 2 (right view) and 3 (left view).
     */
    public final IndexClickListener mCallback3, mCallback2, mCallback1;
    /** The bound view model (variable 25) and fragment (variable 26), typed for this screen. */
    public RegisterDetailViewModel viewModel;
    public RegisterDetailFragment fragment;

    /**
     * Bits: 1 events changed, 2 view model set, 4 fragment set, 8 full refresh; reset to 8 by the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{8}, new int[]{R.layout.view_toolbar});
        sIncludes.setIncludes(5, new String[]{"view_register_detail", "view_register_detail", "view_register_detail"}, new int[]{9, 10, 11}, new int[]{R.layout.view_register_detail, R.layout.view_register_detail, R.layout.view_register_detail});
    }

    @Override
    public boolean setVariable(int vid, Object value) {
        // 25 is the view model and 26 the fragment; false for any other id. Bit 2 is in the 0xb
        // mask, so a new view model re-registers events.
        if (vid == 25) {
            this.viewModel = (RegisterDetailViewModel) value;
            synchronized (this) { mDirtyFlags |= 2; }
            notifyPropertyChanged(25);
            requestRebind();
        }
        else if (vid == 26) {
            setFragment((RegisterDetailFragment) value);
        }
        else return false;

        return true;
    }

    /**
     * Stores the fragment read by onItemSelected and notifies observers of variable 26.
     */
    public void setFragment(RegisterDetailFragment fragment) {
        this.fragment = fragment;
        synchronized (this) { mDirtyFlags |= 4; }
        notifyPropertyChanged(26);
        requestRebind();
    }

    public RegisterDetailBinding(View view) {
        // This layout has no id-only views, so null replaces the id map.
        this(view, ViewDataBinding.mapBindings(null, view, 12, sIncludes, null));
    }

    // the bound views are mapped once and handed over here
    private RegisterDetailBinding(View view, Object[] objects) {
        // Slots 7, 6 and 1 become the base's leftView, rightView and containerView.
        super(null, view, (MaterialButton) objects[7], (MaterialButton) objects[6], (ImageView) objects[1]);

        // parent binding
        ((MaterialButton) this.leftView).setTag(null);
        ((MaterialButton) this.rightView).setTag(null);
        ((ImageView) this.containerView).setTag(null);
        // toolbar
        toolbarBinding = (ViewToolbarBinding) objects[8];
        if (this.toolbarBinding != null)
            setContainedBinding(toolbarBinding);

        ((RelativeLayout) objects[0]).setTag(null);
        // Slots 2 to 4 are the three text views filled from the CheckInDetail.
        valueText = (TextView) objects[2];
        valueText.setTag(null);
        displayNameText0 = (TextView) objects[3];
        displayNameText0.setTag(null);
        displayNameText2 = (TextView) objects[4];
        displayNameText2.setTag(null);
        ((LinearLayout) objects[5]).setTag(null);
        // The three items are registered as contained bindings, so a rebind they request is routed
        // through this one.
        item1 = (ItemBinding) objects[9];
        if (item1 != null)
            setContainedBinding(item1);

        item2 = (ItemBinding) objects[10];
        if (item2 != null)
            setContainedBinding(item2);

        item3 = (ItemBinding) objects[11];
        if (item3 != null)
            setContainedBinding(item3);

        setRootTag(view);

        // Created before invalidateAll so executeBindings can attach them on its first
        // full-refresh pass.
        mCallback2 = new IndexClickListener(this, 2);
        mCallback3 = new IndexClickListener(this, 3);
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The owner is passed on to every included binding, so each observes LiveData under the
        // same lifecycle.
        super.setLifecycleOwner(owner);
        toolbarBinding.setLifecycleOwner(owner);
        item1.setLifecycleOwner(owner);
        item2.setLifecycleOwner(owner);
        item3.setLifecycleOwner(owner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while this binding or any of its four included bindings has work.
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        if (toolbarBinding.hasPendingBindings())
            return true;
        if (item1.hasPendingBindings())
            return true;
        if (item2.hasPendingBindings())
            return true;
        if (item3.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites queued bits; 8 is inside the 0xb mask and also selects the one-time
            // setup, so it refreshes everything.
            mDirtyFlags = 8;
        }
        toolbarBinding.invalidateAll();
        item1.invalidateAll();
        item2.invalidateAll();
        item3.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("all")
    public boolean onFieldChange(int localFieldId, Object arg, int sdoi) {
        switch (localFieldId) {
            case 0:
                MutableLiveData events = (MutableLiveData) arg;
                // events is registered under field id 0 in executeBindings; only sdoi 0 sets bit
                // 1.
                if (sdoi == 0) {
                    synchronized (this) { mDirtyFlags |= 1; }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        CheckInDetail eventsData;
        String displayNameText0Data, displayNameText1Data, displayNameText2Data, strItem1, strItem2, strItem3;
        synchronized (this) {
            // Copied and cleared under the lock so changes arriving mid-pass set bits for the next
            // pass.
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 0xb is 1 | 2 | 8: new events data, a new view model or a full refresh. Example: the view
        // model posts a CheckInDetail, bit 1 is set, 1 & 0xb is nonzero and all six strings are
        // read again.
        if ((dirtyFlag & 0xbL) != 0) {
            MutableLiveData live = this.viewModel != null ? this.viewModel.events : null;
            // Registering null when there is no view model removes the observer held under id 0.
            updateLiveDataRegistration(0, live);
            eventsData = live != null ? (CheckInDetail) live.getValue() : null;

            displayNameText0Data = null;
            displayNameText1Data = null;
            displayNameText2Data = null;
            strItem1 = null;
            strItem2 = null;
            strItem3 = null;

            // With no data every string stays null, and null is written to the views in the 11
            // branch.
            if (eventsData != null) {
                displayNameText0Data = eventsData.getRelationshipDob(getRoot().getContext());
                displayNameText1Data = eventsData.getCapPerVisitDisplay(getRoot().getContext());
                displayNameText2Data = eventsData.getCompanyName();
                strItem1 = eventsData.getClinicName();
                strItem2 = eventsData.getVisitDateTime();
                strItem3 = eventsData.getUserName();
            }
        }
        else {
            eventsData = null;
            displayNameText0Data = null;
            displayNameText1Data = null;
            displayNameText2Data = null;
            strItem1 = null;
            strItem2 = null;
            strItem3 = null;
        }

        // Listeners, toolbar resources, title visibility and the three item titles are set only on
        // a full refresh.
        if ((dirtyFlag & 8L) != 0) {
            ((MaterialButton) this.leftView).setOnClickListener(this.mCallback3);
            ((MaterialButton) this.rightView).setOnClickListener(this.mCallback2);
            ((ImageView) this.containerView).setOnClickListener(this.mCallback1);
            CommonUtils.setViewFromId(getRoot(), 2131100535, this.toolbarBinding);
            this.toolbarBinding.setShowTitle(Boolean.TRUE);
            CommonUtils.setTextFromResource(getRoot(), 2131952628, this.toolbarBinding);

            item1.setTitle(getRoot().getResources().getString(2131952626));
            item2.setTitle(getRoot().getResources().getString(2131952347));
            item3.setTitle(getRoot().getResources().getString(2131951791));
        }

        // valueText gets getUserName, the other two text views getRelationshipDob and
        // getCompanyName; item1 shows getVisitDateTime, item2 getClinicName and item3
        // getCapPerVisitDisplay.
        if ((dirtyFlag & 11L) != 0) {
            // 基本資料
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, strItem3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameText0, displayNameText0Data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameText2, displayNameText2Data);

            item1.setSubtitle(strItem2);
            item2.setSubtitle(strItem1);
            item3.setSubtitle(displayNameText1Data);
        }

        // Included bindings run last so they apply the titles and subtitles set above in the same
        // pass.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.item1);
        executeBindingsOn(this.item2);
        executeBindingsOn(this.item3);
    }

    @Override
    public void onItemSelected(int position) {
        // 1 (container view) and 2 (right view) log different analytics events and navigate back;
        // 3 (left view) asks for confirmation. Each case does nothing while no fragment is set.
        switch (position) {
            case 1: {
                BaseFragment fragment = this.fragment;
                if (fragment != null) {
                    // The event is skipped when the analytics handler holds no FirebaseAnalytics
                    // instance, but navigation still happens.
                    FirebaseAnalytics analytics = fragment.getAnalyticsHandler().analytics;
                    if (analytics != null)
                        analytics.logEvent("click_x", null);
                    fragment.navigateBack();
                }
                break;
            }
            case 2: {
                BaseFragment fragment = this.fragment;
                if (fragment != null) {
                    FirebaseAnalytics analytics = fragment.getAnalyticsHandler().analytics;
                    if (analytics != null)
                        analytics.logEvent("continue_to_home", null);
                    fragment.navigateBack();
                }
                break;
            }
            case 3: {
                RegisterDetailFragment fragment = this.fragment;
                if (fragment != null) {
                    // The dialog is not cancelable, so only its buttons close it: the positive one
                    // goes to DialogClickListener with action 7 and the fragment, the negative one
                    // to CancelDialogListener with 1.
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
                    final String title = fragment.getString(2131952487);
                    builder.setTitle(title);
                    builder.setMessage(fragment.getString(2131952486));
                    builder.setCancelable(false);
                    builder.setPositiveButton(2131951790, new DialogClickListener(7, fragment));
                    builder.setNegativeButton(2131951823, new CancelDialogListener(1));
                    androidx.appcompat.app.AlertDialog cancelDialog = builder.create();
                    // The colour is resolved from the fragment's context before show and handed,
                    // with the dialog, to the show listener.
                    final int buttonColor = androidx.core.content.ContextCompat.getColor(fragment.requireContext(), 2131099737);
                    cancelDialog.setOnShowListener(new DialogShowListener(cancelDialog, buttonColor, 5));
                    cancelDialog.show();
                }
                break;
            }
        }
    }
}
