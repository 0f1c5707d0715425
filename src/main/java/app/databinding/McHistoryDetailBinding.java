/*
 * Binds a detail record held in the view model's mcDetail LiveData to a screen of text rows, a
 * remark block and a RecyclerView, and turns taps into navigation. The constructor maps 19 view
 * slots, links shadowLine and six included bindings, creates three IndexClickListeners and
 * invalidates everything. setVariable and setFragment store the view model and fragment and set
 * bits in dirtyFlags. executeBindings reads the LiveData, registers it for change callbacks and
 * fills the views; onFieldChange turns later LiveData changes into a new dirty bit. onItemSelected
 * reads the fragment and current detail at tap time to pick a destination.
 */
package app.databinding;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.CommonUtils;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import app.drawable.DrawableLoader;
import app.nav.ActionMcHistoryFragmentToMcDetailFragmentArgs;
import app.util3.LogNavUtilsKt;

import com.google.android.material.button.MaterialButton;
import com.sg.brasatix.data.enums.ActivityType;
import com.sg.brasatix.data.model.McDetail;
import com.sg.brasatix.ui.main.BaseFragment;
import com.sg.brasatix.ui.mc_history.McHistoryFragment;
import com.sg.brasatix.ui.mc_history.McHistoryViewModel;

import java.util.HashMap;

public final class McHistoryDetailBinding
extends McHistoryBinding
implements IndexCallback {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final TextView activityText;
    /**
     * Index 1, handed to shadowLine as its action click; leads to navigateBack.
     */
    public final IndexClickListener backCallback;
    public final TextView daysText;
    public final TextView endDateText;
    /**
     * Bits: 1 toolbar change, 2 mcDetail value change, 4 new view model, 8 new fragment, 16 full
     * invalidation. 0x20, 0x40, 0x80 and 0x100 are set only inside executeBindings, to choose the
     * visibility getters. The all-ones start value is replaced by 16 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * Index 3, the click listener of activityText; opens a destination chosen by the detail's
     * activity type.
     */
    public final IndexClickListener detailCallback;
    public final ViewLineShadowBinding lineShadow;
    public final TextView nameText;
    public final TextView remarkLabel;
    public final TextView remarkText;
    /**
     * Index 2, the click listener of button; opens the detail destination with the record id and
     * the current detail.
     */
    public final IndexClickListener shareCallback;
    public final ServiceLineBinding serviceLine1;
    public final ServiceLineBinding serviceLine2;
    public final ServiceLineBinding serviceLine3;
    public final ServiceLineBinding serviceLine4;
    public final ServiceLineBinding serviceLine5;
    public final TextView startDateText;

    static {
        // Slot 0, the root, includes view_toolbar into slot 11. Slot 2 includes a line shadow into
        // slot 12 and five service lines into slots 13 to 17. The int arrays pair each include
        // with its binding slot and its layout resource.
        INCLUDES = new IncludedLayouts(19);
        INCLUDES.setIncludes(0, new String[]{"view_toolbar"}, new int[]{11}, new int[]{2131493143});
        INCLUDES.setIncludes(2, new String[]{"view_line_shadow", "view_service_line", "view_service_line", "view_service_line", "view_service_line", "view_service_line"}, new int[]{12, 13, 14, 15, 16, 17}, new int[]{2131493132, 2131493141, 2131493141, 2131493141, 2131493141, 2131493141});
        VIEWS_WITH_IDS = new SparseIntArray();
        // One view id is mapped to slot 18, the last of the 19 slots.
        VIEWS_WITH_IDS.put(2131297150, 18);
    }

    public McHistoryDetailBinding(View view) {
        // mapBindings walks the inflated tree once and returns an array of 19 views or nested
        // bindings indexed by slot, which the private constructor then casts.
        this(view, ViewDataBinding.mapBindings(null, view, 19, INCLUDES, VIEWS_WITH_IDS));
    }

    private McHistoryDetailBinding(View view, Object[] bindings) {
        // The base class receives slot 1 as button, slot 10 as recyclerView and slot 11 as the
        // included toolbar binding.
        super(null, view, (MaterialButton)bindings[1], (RecyclerView)bindings[10], (ViewToolbarBinding)bindings[11]);
        // Tags on mapped views are cleared once mapBindings has read them.
        this.button.setTag(null);
        ((RelativeLayout)bindings[0]).setTag(null);
        ((LinearLayout)bindings[2]).setTag(null);
        this.lineShadow = (ViewLineShadowBinding)bindings[12];
        // Each include slot is null-checked before setContainedBinding, which makes the nested
        // binding part of this one's rebind and lifecycle handling.
        if (this.lineShadow != null) {
            setContainedBinding(this.lineShadow);
        }
        this.serviceLine1 = (ServiceLineBinding)bindings[13];
        if (this.serviceLine1 != null) {
            setContainedBinding(this.serviceLine1);
        }
        this.serviceLine2 = (ServiceLineBinding)bindings[14];
        if (this.serviceLine2 != null) {
            setContainedBinding(this.serviceLine2);
        }
        this.serviceLine3 = (ServiceLineBinding)bindings[15];
        if (this.serviceLine3 != null) {
            setContainedBinding(this.serviceLine3);
        }
        this.serviceLine4 = (ServiceLineBinding)bindings[16];
        if (this.serviceLine4 != null) {
            setContainedBinding(this.serviceLine4);
        }
        this.serviceLine5 = (ServiceLineBinding)bindings[17];
        if (this.serviceLine5 != null) {
            setContainedBinding(this.serviceLine5);
        }
        this.daysText = (TextView)bindings[3];
        this.daysText.setTag(null);
        this.nameText = (TextView)bindings[4];
        this.nameText.setTag(null);
        this.activityText = (TextView)bindings[5];
        this.activityText.setTag(null);
        this.startDateText = (TextView)bindings[6];
        this.startDateText.setTag(null);
        this.endDateText = (TextView)bindings[7];
        this.endDateText.setTag(null);
        this.remarkLabel = (TextView)bindings[8];
        this.remarkLabel.setTag(null);
        this.remarkText = (TextView)bindings[9];
        this.remarkText.setTag(null);
        this.recyclerView.setTag(null);
        if (this.shadowLine != null) {
            setContainedBinding(this.shadowLine);
        }
        // Root tag, listeners and invalidateAll come last, so every field is set before the first
        // rebind request can run executeBindings.
        this.setRootTag(view);
        this.backCallback = new IndexClickListener(this, 1);
        this.detailCallback = new IndexClickListener(this, 3);
        this.shareCallback = new IndexClickListener(this, 2);
        this.invalidateAll();
    }

    public final boolean onChangeToolbar(int fieldId) {
        // fieldId 0 means the whole toolbar object changed and sets bit 1. No mask in
        // executeBindings tests bit 1, so it only makes hasPendingBindings true and forces a pass
        // that runs the nested bindings.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final void setFragment(McHistoryFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 8 is outside every mask executeBindings checks, so a new fragment rewrites no
            // views; onItemSelected reads this field at tap time.
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(26);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own flags first, then each nested binding in turn; the first one with pending
        // work ends the check.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.shadowLine.hasPendingBindings()) {
            return true;
        }
        if (this.lineShadow.hasPendingBindings()) {
            return true;
        }
        if (this.serviceLine1.hasPendingBindings()) {
            return true;
        }
        if (this.serviceLine2.hasPendingBindings()) {
            return true;
        }
        if (this.serviceLine3.hasPendingBindings()) {
            return true;
        }
        if (this.serviceLine4.hasPendingBindings()) {
            return true;
        }
        if (this.serviceLine5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, handled by onChangeToolbar. Local field 1 is the
        // mcDetail LiveData registered in executeBindings; its change with fieldId 0 sets bit 2.
        // Any other local id returns false.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData liveData = (MutableLiveData)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ViewToolbarBinding toolbarBinding = (ViewToolbarBinding)object;
        return this.onChangeToolbar(fieldId);
    }

    @Override
    public final void onItemSelected(int sourceId) {
        // sourceId is the index each IndexClickListener got in the constructor; unknown indices
        // fall to default and do nothing.
        switch (sourceId) {
            case 3: {
                McHistoryFragment mcHistoryFragment = this.fragment;
                // Nothing happens when no fragment is set or the LiveData holds no detail yet.
                if (mcHistoryFragment == null) break;
                McDetail detail = (McDetail)((McHistoryViewModel)mcHistoryFragment.getModel()).mcDetail.getValue();
                if (detail == null) break;
                String detailId = detail.component5();
                // Transaction details open the destination with a "transactionId" argument; every
                // other activity type uses "elrivioId". Both carry component5() of the detail.
                if (detail.component6() == ActivityType.transaction) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("transactionId", detailId);
                    // Navigation is skipped when the fragment is not attached or has no
                    // NavController. An IllegalArgumentException from navigate, which
                    // NavController throws when the target can't be reached from the current
                    // destination, is swallowed, so the tap simply has no effect.
                    if (!mcHistoryFragment.isAdded()) break;
                    androidx.navigation.NavController navController = LogNavUtilsKt.findNavController(mcHistoryFragment);
                    if (navController == null) break;
                    try {
                        Bundle bundle = new Bundle();
                        if (hashMap.containsKey("transactionId")) {
                            bundle.putString("transactionId", (String)hashMap.get("transactionId"));
                        } else {
                            bundle.putString("transactionId", null);
                        }
                        navController.navigate(2131296412, bundle, null, null);
                    }
                    catch (IllegalArgumentException illegalArgumentException) {}
                } else {
                    HashMap hashMap = new HashMap();
                    hashMap.put("elrivioId", detailId);
                    // Same guards and error handling as the transaction branch, with a different
                    // destination id and argument key.
                    if (!mcHistoryFragment.isAdded()) break;
                    androidx.navigation.NavController navController = LogNavUtilsKt.findNavController(mcHistoryFragment);
                    if (navController == null) break;
                    try {
                        Bundle bundle = new Bundle();
                        if (hashMap.containsKey("elrivioId")) {
                            bundle.putString("elrivioId", (String)hashMap.get("elrivioId"));
                        } else {
                            bundle.putString("elrivioId", null);
                        }
                        navController.navigate(2131296410, bundle, null, null);
                    }
                    catch (IllegalArgumentException illegalArgumentException) {}
                }
                break;
            }
            case 2: {
                BaseFragment baseFragment = this.fragment;
                if (baseFragment == null) break;
                // Fills the action's argument map with the view model's mc id and the current
                // detail value, then leaves the checks before navigating to navigateSafely.
                ActionMcHistoryFragmentToMcDetailFragmentArgs action = new ActionMcHistoryFragmentToMcDetailFragmentArgs();
                McHistoryViewModel model = (McHistoryViewModel)baseFragment.getModel();
                HashMap arguments = action.arguments;
                arguments.put("id", model.getMcId());
                arguments.put("mc", (McDetail)((McHistoryViewModel)baseFragment.getModel()).mcDetail.getValue());
                LogNavUtilsKt.navigateSafely(baseFragment, action, null);
                break;
            }
            case 1: {
                // A tap on the shadowLine action goes back through the fragment, if one is set.
                BaseFragment baseFragment = this.fragment;
                if (baseFragment != null) {
                    baseFragment.navigateBack();
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Flags are read and cleared under the lock, so a change signalled during this pass leaves
        // its bit for the next pass.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        McHistoryViewModel viewModel = this.viewModel;
        int remarkVisibility = 0;
        String name = null;
        McDetail detail = null;
        // 0x16 is bits 2, 4 and 16: a new LiveData value, a new view model or a full invalidation.
        // Only these make the detail be read again.
        long detailFlags = flags & 0x16L;
        int hasDetail;
        SpannableStringBuilder startDateDisplay;
        String daysDisplay;
        SpannableStringBuilder endDateDisplay;
        SpannableStringBuilder activityDisplay;
        String remark;
        if (detailFlags != 0L) {
            MutableLiveData mcDetail;
            if (viewModel != null) {
                mcDetail = viewModel.mcDetail;
            } else {
                mcDetail = null;
            }
            // hasDetail starts at 1 and drops to 0 below when the LiveData is missing or empty.
            hasDetail = 1;
            // Registers the LiveData as local field 1, replacing any earlier one, so its later
            // changes reach onFieldChange; with a null view model the registration is cleared.
            this.updateLiveDataRegistration(1, mcDetail);
            if (mcDetail != null) {
                detail = (McDetail)mcDetail.getValue();
            } else {
                detail = null;
            }
            if (detail != null) {
                name = detail.getName();
                startDateDisplay = detail.getStartDateDisplay(this.getRoot().getContext());
                daysDisplay = detail.getDaysDisplay(this.getRoot().getContext());
                endDateDisplay = detail.getEndDateDisplay(this.getRoot().getContext());
                activityDisplay = detail.getActivityDisplay(this.getRoot().getContext());
                remark = detail.getRemark();
            } else {
                startDateDisplay = null;
                daysDisplay = null;
                endDateDisplay = null;
                activityDisplay = null;
                remark = null;
            }
            if (detail == null) {
                hasDetail = 0;
            }
            if (detailFlags != 0L) {
                // marks which visibility getters below are evaluated
                flags |= hasDetail != 0 ? 320L : 160L;
            }
        } else {
            name = null;
            startDateDisplay = null;
            remark = null;
            daysDisplay = null;
            endDateDisplay = null;
            activityDisplay = null;
            hasDetail = 0;
        }
        // Worked case: with a detail present, bits 0x100 and 0x40 are set, so the remark and
        // receipt visibilities come from the detail's getters. With none, both stay 0 here and are
        // forced to 8 (View.GONE) below.
        int remarkVisible = (flags & 0x100L) != 0L && detail != null ? detail.getRemarkVisibility() : 0;
        int receiptVisible = (flags & 0x40L) != 0L && detail != null ? detail.getReceiptVisibility() : 0;
        long bindFlags = 0x16L & flags;
        int receiptVisibility;
        if (bindFlags != 0L) {
            // Example: mcDetail holds null, so hasDetail is 0 and the remark label, remark text
            // and recyclerView all get 8, which hides them.
            receiptVisibility = hasDetail != 0 ? receiptVisible : 8;
            remarkVisibility = hasDetail == 0 ? 8 : remarkVisible;
        } else {
            receiptVisibility = 0;
        }
        // Bit 16 comes only from invalidateAll, so the click listeners, the activity text's colour
        // and drawable, and shadowLine's resources and action click are applied once per full
        // invalidation, not on each detail change.
        if ((flags & 0x10L) != 0L) {
            this.button.setOnClickListener(this.shareCallback);
            this.activityText.setOnClickListener(this.detailCallback);
            this.activityText.setTextColor(ViewDataBinding.getColorFromResource(this.activityText, 2131100523));
            kotlin.collections.d_2.n(this.activityText, DrawableLoader.getDrawable(this.activityText.getContext(), 2131231215));
            CommonUtils.setDrawableFromId(this.getRoot(), 2131231210, this.shadowLine);
            CommonUtils.setViewFromId(this.getRoot(), 2131099796, this.shadowLine);
            this.shadowLine.setOnActionClick(this.backCallback);
            CommonUtils.setTextFromResource(this.getRoot(), 2131952155, this.shadowLine);
        }
        // Runs for the same 0x16 bits as the detail read, so the texts and visibilities match the
        // value just read. A null name, days or remark sets that text to null.
        if (bindFlags != 0L) {
            TextViewBindingAdapter.setText(this.daysText, daysDisplay);
            TextViewBindingAdapter.setText(this.nameText, name);
            kotlin.collections.d_2.v(this.activityText, activityDisplay);
            kotlin.collections.d_2.v(this.startDateText, startDateDisplay);
            kotlin.collections.d_2.v(this.endDateText, endDateDisplay);
            this.remarkLabel.setVisibility(remarkVisibility);
            TextViewBindingAdapter.setText(this.remarkText, remark);
            this.remarkText.setVisibility(remarkVisibility);
            this.recyclerView.setVisibility(receiptVisibility);
        }
        // Nested bindings run their own pending work after this binding's views are set.
        executeBindingsOn(this.shadowLine);
        executeBindingsOn(this.lineShadow);
        executeBindingsOn(this.serviceLine1);
        executeBindingsOn(this.serviceLine2);
        executeBindingsOn(this.serviceLine3);
        executeBindingsOn(this.serviceLine4);
        executeBindingsOn(this.serviceLine5);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 16 rather than ORing it in. That bit drives the one-time
            // setup and is part of the 0x16 mask, so the detail is read again too.
            this.dirtyFlags = 16L;
        }
        // Each nested binding is invalidated as well, so the next pass rebinds the whole tree.
        this.shadowLine.invalidateAll();
        this.lineShadow.invalidateAll();
        this.serviceLine1.invalidateAll();
        this.serviceLine2.invalidateAll();
        this.serviceLine3.invalidateAll();
        this.serviceLine4.invalidateAll();
        this.serviceLine5.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to every nested binding so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.shadowLine.setLifecycleOwner(lifecycleOwner);
        this.lineShadow.setLifecycleOwner(lifecycleOwner);
        this.serviceLine1.setLifecycleOwner(lifecycleOwner);
        this.serviceLine2.setLifecycleOwner(lifecycleOwner);
        this.serviceLine3.setLifecycleOwner(lifecycleOwner);
        this.serviceLine4.setLifecycleOwner(lifecycleOwner);
        this.serviceLine5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 25 stores the view model and sets bit 4, which is in the 0x16 mask, so the next pass
        // reads the new mcDetail; id 26 goes through setFragment. Other ids return false, telling
        // the caller the variable isn't bound here.
        if (25 == variableId) {
            this.viewModel = (McHistoryViewModel)value;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(25);
            this.requestRebind();
            return true;
        }
        if (26 == variableId) {
            this.setFragment((McHistoryFragment)value);
            return true;
        }
        return false;
    }
}
