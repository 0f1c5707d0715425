/*
 * Binds one activity record to a card. The constructor caches the mapped views, and each setter
 * records which input changed as a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * copies the activity's values into the texts, the color and the visibilities. A nested binding
 * for the included rollover banner also receives every invalidation, pending check, lifecycle
 * owner and rebind, so it refreshes together with the card.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.sg.brasatix.R;
import com.sg.brasatix.data.model.Activity;


public final class ActivityCardBinding extends ActivityItemBinding2  {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(12);
        // The view in slot 1 contains the include named view_rollover_banner, and that include's
        // binding is placed in slot 10 of the 12-slot array.
        sIncludes.setIncludes(1, 
            new String[] {"view_rollover_banner"},
            new int[] {10},
            new int[] {2131493137});
        sViewsWithIds = new SparseIntArray();
        // Slot 11 is found by view id rather than by binding tag, and it is the only view mapped
        // that way.
        sViewsWithIds.put(R.id.imageView5, 11);
    }
    // views
    public final MaterialCardView cardView;
    public final TitleBinding rolloverBinding;
    public final TextView categoryText;
    public final TextView dateText;
    public final TextView mcDaysText;
    public final TextView providerText;
    public final LinearLayout mcLayout;
    public final TextView schemeText;
    public final TextView amountText;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that value with
     * 4.
     */
    public long mDirtyFlags = -1;

    public ActivityCardBinding(View root) {
        // mapBindings walks the inflated tree once and fills 12 slots from binding tags, the
        // include table and the id table; the private constructor then takes each view out by its
        // slot.
        this(root, ViewDataBinding.mapBindings(null, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityCardBinding(View root, Object[] bindings) {
        // Slot 3 is the status text, which the base class stores.
        super(null, root, (TextView) bindings[3]);
        ImageView imageView = (ImageView) bindings[11];
        this.cardView = (MaterialCardView) bindings[0];
        // Clearing the tag drops the marker mapBindings used to find this view, now that the view
        // is cached in a field.
        this.cardView.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.rolloverBinding = (TitleBinding) bindings[10];
        if (this.rolloverBinding != null) {
            // link the included binding to this one
            setContainedBinding(this.rolloverBinding);
        }
        this.categoryText = (TextView) bindings[2];
        this.categoryText.setTag(null);
        this.dateText = (TextView) bindings[4];
        this.dateText.setTag(null);
        this.mcDaysText = (TextView) bindings[5];
        this.mcDaysText.setTag(null);
        this.providerText = (TextView) bindings[6];
        this.providerText.setTag(null);
        this.mcLayout = (LinearLayout) bindings[7];
        this.mcLayout.setTag(null);
        this.schemeText = (TextView) bindings[8];
        this.schemeText.setTag(null);
        this.amountText = (TextView) bindings[9];
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 4 lies in both masks that executeBindings
                // tests (4 & 5 and 4 & 6 both give 4), so one full rebind refreshes every view and
                // the click listener.
                mDirtyFlags = 4;
        }
        // The included binding is invalidated as well, so its views are refreshed too.
        rolloverBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting on this card also
        // waits for the banner.
        if (rolloverBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // 21 is the id of the activity variable, 27 the id of the click listener
        if (21 == variableId) {
            setActivity((Activity) variable);
        }
        else {
            if (27 != variableId) {
                // Any other id returns false, meaning this binding has no variable with that id.
                return false;
            }
            setClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    public final void setActivity(Activity Activity) {
        // The field is set before the flag, so the rebind that follows reads the new activity;
        // notifyPropertyChanged tells observers of this binding that the variable changed.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter that runs during this bind
            // marks fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Activity activity = mActivity;
        java.lang.String activityMcDaysDisplayContextJava = null;
        int activityHideIfMcVisibility = 0;
        int activityTextColor = 0;
        java.lang.String activityAmountParsedContext = null;
        int activityMcVisibility = 0;
        java.lang.String activityCategory = null;
        java.lang.String activityDateDisplayContextJava = null;
        java.lang.String activityProviderName = null;
        Boolean activityDelayedClaim = null;
        java.lang.String activityStatusName = null;
        int delayedClaimVisibility = 0;
        View.OnClickListener clickListener = mClickListener;
        java.lang.String activitySchemeName = null;

        // bits: 1 activity, 2 click listener, 4 full rebind
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null activity, every text stays null, both visibilities stay 0
                // (View.VISIBLE) and the text color stays 0.
                if (activity != null) {
                    activityMcDaysDisplayContextJava = activity.getMcDaysDisplay(getRoot().getContext());
                    activityHideIfMcVisibility = activity.hideIfMcVisibility();
                    activityStatusName = activity.getStatusName();
                    activityTextColor = activity.getTextColor(getRoot().getContext());
                    activityAmountParsedContext = activity.getAmountParsed(getRoot().getContext());
                    activityMcVisibility = activity.getMcVisibility();
                    activitySchemeName = activity.getSchemeName();
                    activityCategory = activity.getCategory();
                    activityDateDisplayContextJava = activity.getDateDisplay(getRoot().getContext());
                    activityProviderName = activity.getProviderName();
                    activityDelayedClaim = activity.getDelayedClaim();
                }
            // safeUnbox turns a null Boolean into false, so a missing delayed-claim value hides
            // the banner.
            boolean delayedClaim = ViewDataBinding.safeUnbox(activityDelayedClaim);
                if((dirtyFlags & 0x5L) != 0) {
                    if(delayedClaim) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // For example, getDelayedClaim() returning true shows the banner root; false or
                // null sets it to GONE.
                delayedClaimVisibility = (delayedClaim) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Runs when the listener changes or on a full rebind; a null listener clears the
            // card's click handler.
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Only the banner's root is shown or hidden here; the banner's own views are bound by
            // its own binding.
            this.rolloverBinding.getRoot().setVisibility(delayedClaimVisibility);
            TextViewBindingAdapter.setText(this.categoryText, activityCategory);
            TextViewBindingAdapter.setText(this.dateText, activityDateDisplayContextJava);
            TextViewBindingAdapter.setText(this.mcDaysText, activityMcDaysDisplayContextJava);
            this.mcDaysText.setVisibility(activityMcVisibility);
            TextViewBindingAdapter.setText(this.providerText, activityProviderName);
            // mcLayout and mcDaysText take their visibility from two separate activity getters, so
            // the two can differ.
            this.mcLayout.setVisibility(activityHideIfMcVisibility);
            TextViewBindingAdapter.setText(this.schemeText, activitySchemeName);
            TextViewBindingAdapter.setText(this.amountText, activityAmountParsedContext);
            this.amountText.setTextColor(activityTextColor);
            TextViewBindingAdapter.setText(this.statusText, activityStatusName);
        }
        // Runs on every pass whatever the flags are, so the banner's own pending changes are
        // applied along with the card's.
        executeBindingsOn(rolloverBinding);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same lifecycle owner as the card.
        rolloverBinding.setLifecycleOwner(owner);
    }
}
