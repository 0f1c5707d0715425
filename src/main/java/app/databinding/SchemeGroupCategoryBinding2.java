/*
 * Binds one scheme group category to a card. setItem stores the item and marks bit 1, and
 * invalidateAll marks bit 4. executeBindings then reads every field of the item in one pass and
 * writes them to the header, the panel and non-panel sections, and six included label bindings.
 * Those six children come from two included layouts, and invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to each of them. Boolean flags from the item
 * give one view of each pair a value and the other its complement, while the fixed labels are set
 * only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.card.MaterialCardView;
import com.sg.brasatix.R;
import com.sg.brasatix.data.model.Category;
import com.sg.brasatix.data.model.SchemeGroupCategory;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SchemeGroupCategoryBinding2 extends SchemeGroupCategoryBinding {
    /**
     * Describes the includes: slot 9 (panelLayout) holds three view_panel_cap layouts at slots 12
     * to 14, and slot 11 (cardPanelLayout) holds three more at slots 15 to 17.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final TextView coPaymentNonPanelText;
    public final CategoryLabelBinding coPaymentNonPanelView;
    public final CategoryLabelBinding coPaymentPanelView;
    /**
     * Bit 1 means the item was set and bit 4 means invalidateAll requested a full rebind.
     */
    public long mDirtyFlags;
    public final TextView monthlyCapLabel;
    public final LinearLayout cardPanelLayout;
    public final CategoryLabelBinding monthlyNonPanelCapView;
    public final CategoryLabelBinding monthlyPanelCapView;
    public final TextView monthlySharedCapText;
    public final MaterialCardView nonPanelCard;
    public final LinearLayout panelLayout;
    public final CategoryLabelBinding visitNonPanelCapView;
    public final CategoryLabelBinding visitPanelCapView;

    public SchemeGroupCategoryBinding2(View root) {
        // Twenty slots, matching the size given to IncludedLayouts and the highest index 19 used
        // by sViewsWithIds.
        this(root, mapBindings(null, root, 20, sIncludes, sViewsWithIds));
    }

    private SchemeGroupCategoryBinding2(View root, Object[] bindings) {
        // Slot 18 (from R.id.cardNonPanel) becomes the base card view, and slots 1 to 5 are the
        // header image, two layouts and two text views.
        super(null, root, (MaterialCardView) bindings[18], (ImageView) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        Barrier barrier = (Barrier) bindings[19];
        // Tags are cleared once mapBindings() has captured each view into the bindings array.
        this.imageView.setTag((Object) null);
        this.leftLayout.setTag((Object) null);
        this.rightLayout.setTag((Object) null);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        this.monthlyCapLabel = (TextView) bindings[10];
        this.monthlyCapLabel.setTag((Object) null);
        this.cardPanelLayout = (LinearLayout) bindings[11];
        this.cardPanelLayout.setTag((Object) null);
        this.monthlyNonPanelCapView = (CategoryLabelBinding) bindings[15];
        // setContainedBinding links each included binding to this one as its parent.
        if (this.monthlyNonPanelCapView != null) {
            setContainedBinding(this.monthlyNonPanelCapView);
        }
        this.visitNonPanelCapView = (CategoryLabelBinding) bindings[16];
        if (this.visitNonPanelCapView != null) {
            setContainedBinding(this.visitNonPanelCapView);
        }
        this.coPaymentNonPanelView = (CategoryLabelBinding) bindings[17];
        if (this.coPaymentNonPanelView != null) {
            setContainedBinding(this.coPaymentNonPanelView);
        }
        this.nonPanelCard = (MaterialCardView) bindings[6];
        this.nonPanelCard.setTag((Object) null);
        this.monthlySharedCapText = (TextView) bindings[7];
        this.monthlySharedCapText.setTag((Object) null);
        this.coPaymentNonPanelText = (TextView) bindings[8];
        this.coPaymentNonPanelText.setTag((Object) null);
        this.panelLayout = (LinearLayout) bindings[9];
        this.panelLayout.setTag((Object) null);
        this.monthlyPanelCapView = (CategoryLabelBinding) bindings[12];
        if (this.monthlyPanelCapView != null) {
            setContainedBinding(this.monthlyPanelCapView);
        }
        this.visitPanelCapView = (CategoryLabelBinding) bindings[13];
        if (this.visitPanelCapView != null) {
            setContainedBinding(this.visitPanelCapView);
        }
        this.coPaymentPanelView = (CategoryLabelBinding) bindings[14];
        if (this.coPaymentPanelView != null) {
            setContainedBinding(this.coPaymentPanelView);
        }
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 21 goes through setItem. Id 18 is unboxed and discarded, so it is accepted but
        // changes nothing. Any other id returns false.
        if (21 == variableId) {
            setItem((SchemeGroupCategory) variable);
        } else if (18 != variableId) {
            return false;
        } else {
            ((Boolean) variable).booleanValue();
        }
        return true;
    }

    @Override
    public final void setItem(SchemeGroupCategory Item) {
        this.item = Item;
        // The bit is set under the same lock k() uses to read and clear, then requestRebind() requests a pass.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The item is read after the flags are cleared, so an item set during this pass is bound
        // now and also marked for one more pass.
        SchemeGroupCategory item = this.item;
        // These two are initialised here because only some branches assign them:
        // hasPanelCapPerVisit only for a non-null item, and categoryName only when a category
        // exists.
        boolean hasPanelCapPerVisit = false;
        String categoryName = null;
        // bit 0: item changed
        long itemDirtyFlags = 5L & dirtyFlags;
        boolean hasMonthlyNonPanelCap;
        boolean hasMonthlySharedCap;
        boolean nonPanel;
        String monthlyPanelCap;
        String visitPanelCap;
        String visitNonPanelCap;
        String coPaymentNonPanel;
        String coPaymentPanelLabel;
        boolean hasNonPanelCapPerVisit;
        boolean isUnlimited;
        String coPaymentNonPanelLabel;
        boolean hasNonPanelCoPayment;
        String coPaymentPanel;
        String coverages;
        boolean noPanel;
        boolean panel;
        String monthlyNonPanelCap;
        String monthlySharedCap;
        boolean hasMonthlyPanelCap;
        String categoryImage;
        boolean hasPanelCoPayment;
        boolean limited;
        boolean noNonPanel;
        // A null item leaves every string null and every has-flag false, and its Boolean getters
        // stay null until safeUnbox turns them into false.
        if (itemDirtyFlags != 0L) {
            Boolean hasPanel;
            Boolean hasNonPanel;
            Boolean unlimited;
            Category category;
            if (item != null) {
                hasPanelCapPerVisit = item.hasPanelCapPerVisit();
                hasPanelCoPayment = item.hasPanelCoPayment();
                visitPanelCap = item.getVisitPanelCap();
                hasMonthlyNonPanelCap = item.hasMonthlyNonPanelCap();
                hasPanel = item.getHasPanel();
                hasNonPanel = item.getHasNonPanel();
                hasMonthlySharedCap = item.hasMonthlySharedCap();
                visitNonPanelCap = item.getVisitNonPanelCap();
                monthlyNonPanelCap = item.getMonthlyNonPanelCap();
                coPaymentNonPanel = item.getCoPaymentNonPanel();
                coPaymentPanelLabel = item.getCoPaymentPanelLabel();
                hasNonPanelCapPerVisit = item.hasNonPanelCapPerVisit();
                monthlySharedCap = item.getMonthlySharedCap();
                hasMonthlyPanelCap = item.hasMonthlyPanelCap();
                unlimited = item.isUnlimited();
                coPaymentNonPanelLabel = item.getCoPaymentNonPanelLabel();
                hasNonPanelCoPayment = item.hasNonPanelCoPayment();
                coPaymentPanel = item.getCoPaymentPanel();
                coverages = item.getCoverages();
                category = item.getCategory();
                monthlyPanelCap = item.getMonthlyPanelCap();
            } else {
                monthlyPanelCap = null;
                visitPanelCap = null;
                hasPanel = null;
                hasNonPanel = null;
                visitNonPanelCap = null;
                monthlyNonPanelCap = null;
                coPaymentNonPanel = null;
                coPaymentPanelLabel = null;
                monthlySharedCap = null;
                unlimited = null;
                coPaymentNonPanelLabel = null;
                coPaymentPanel = null;
                coverages = null;
                category = null;
                hasPanelCoPayment = false;
                hasMonthlyNonPanelCap = false;
                hasMonthlySharedCap = false;
                hasNonPanelCapPerVisit = false;
                hasMonthlyPanelCap = false;
                hasNonPanelCoPayment = false;
            }
            // safeUnbox maps null to false, so an item whose hasPanel is null is bound like one
            // without panel coverage.
            panel = androidx.databinding.ViewDataBinding.safeUnbox(hasPanel);
            nonPanel = androidx.databinding.ViewDataBinding.safeUnbox(hasNonPanel);
            isUnlimited = androidx.databinding.ViewDataBinding.safeUnbox(unlimited);
            // A null category leaves categoryName and categoryImage null, so the title text and
            // the image both receive null.
            if (category != null) {
                categoryName = category.getCategoryName();
                categoryImage = category.getCategoryImage();
            } else {
                categoryImage = null;
            }
            // Worked example: with hasPanel true, hasNonPanel null and unlimited false, panel is
            // true, noPanel false, noNonPanel true and limited true.
            noPanel = !panel;
            noNonPanel = !nonPanel;
            limited = !isUnlimited;
        } else {
            // When the item bit is clear, these defaults go unused, because the writes below check
            // the same itemDirtyFlags.
            monthlyNonPanelCap = null;
            categoryImage = null;
            coPaymentNonPanelLabel = null;
            visitNonPanelCap = null;
            monthlySharedCap = null;
            coPaymentNonPanel = null;
            monthlyPanelCap = null;
            visitPanelCap = null;
            coPaymentPanelLabel = null;
            coPaymentPanel = null;
            coverages = null;
            isUnlimited = false;
            noNonPanel = false;
            hasNonPanelCapPerVisit = false;
            hasNonPanelCoPayment = false;
            hasMonthlyNonPanelCap = false;
            nonPanel = false;
            hasMonthlySharedCap = false;
            hasPanelCoPayment = false;
            hasMonthlyPanelCap = false;
            panel = false;
            noPanel = false;
            limited = false;
        }
        if (itemDirtyFlags != 0L) {
            kotlin.collections.d_2.e(this.imageView, categoryImage);
            // leftLayout gets limited and rightLayout gets isUnlimited, which are opposite.
            // monthlyCapLabel and cardPanelLayout form an opposite pair, as do
            // coPaymentNonPanelText and panelLayout.
            kotlin.collections.d_2.x(this.leftLayout, limited);
            kotlin.collections.d_2.x(this.rightLayout, isUnlimited);
            kotlin.collections.d_2.x(this.monthlyCapLabel, noNonPanel);
            kotlin.collections.d_2.x(this.cardPanelLayout, nonPanel);
            // Each child label gets its value here, and its has-flag goes with the child's root
            // view to d_2.x. The two co-payment labels come from the item, unlike the fixed labels
            // set on a full rebind.
            this.monthlyNonPanelCapView.setValue(monthlyNonPanelCap);
            kotlin.collections.d_2.x(this.monthlyNonPanelCapView.getRoot(), hasMonthlyNonPanelCap);
            this.visitNonPanelCapView.setValue(visitNonPanelCap);
            kotlin.collections.d_2.x(this.visitNonPanelCapView.getRoot(), hasNonPanelCapPerVisit);
            this.coPaymentNonPanelView.setLabel(coPaymentNonPanelLabel);
            this.coPaymentNonPanelView.setValue(coPaymentNonPanel);
            kotlin.collections.d_2.x(this.coPaymentNonPanelView.getRoot(), hasNonPanelCoPayment);
            kotlin.collections.d_2.x(this.nonPanelCard, hasMonthlySharedCap);
            TextViewBindingAdapter.setText(this.monthlySharedCapText, monthlySharedCap);
            kotlin.collections.d_2.x(this.coPaymentNonPanelText, noPanel);
            kotlin.collections.d_2.x(this.panelLayout, panel);
            this.monthlyPanelCapView.setValue(monthlyPanelCap);
            kotlin.collections.d_2.x(this.monthlyPanelCapView.getRoot(), hasMonthlyPanelCap);
            this.visitPanelCapView.setValue(visitPanelCap);
            kotlin.collections.d_2.x(this.visitPanelCapView.getRoot(), hasPanelCapPerVisit);
            this.coPaymentPanelView.setLabel(coPaymentPanelLabel);
            this.coPaymentPanelView.setValue(coPaymentPanel);
            kotlin.collections.d_2.x(this.coPaymentPanelView.getRoot(), hasPanelCoPayment);
            TextViewBindingAdapter.setText(this.titleView, categoryName);
            TextViewBindingAdapter.setText(this.subtitleView, coverages);
        }
        // bit 2: initial binding, sets the fixed labels
        if ((4 & dirtyFlags) != 0) {
            // Both monthly labels share one string resource and both visit labels share another,
            // for the panel and the non-panel views alike.
            this.monthlyNonPanelCapView.setLabel(this.getRoot().getResources().getString(2131952178));
            this.visitNonPanelCapView.setLabel(this.getRoot().getResources().getString(2131951791));
            this.monthlyPanelCapView.setLabel(this.getRoot().getResources().getString(2131952178));
            this.visitPanelCapView.setLabel(this.getRoot().getResources().getString(2131951791));
        }
        // Children are executed on every pass and after their values are set, so text assigned
        // above shows in this same pass.
        executeBindingsOn(this.monthlyPanelCapView);
        executeBindingsOn(this.visitPanelCapView);
        executeBindingsOn(this.coPaymentPanelView);
        executeBindingsOn(this.monthlyNonPanelCapView);
        executeBindingsOn(this.visitNonPanelCapView);
        executeBindingsOn(this.coPaymentNonPanelView);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own flags first, then each child in turn; the first pending one makes the
        // answer true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.monthlyPanelCapView.hasPendingBindings()) {
            return true;
        }
        if (this.visitPanelCapView.hasPendingBindings()) {
            return true;
        }
        if (this.coPaymentPanelView.hasPendingBindings()) {
            return true;
        }
        if (this.monthlyNonPanelCapView.hasPendingBindings()) {
            return true;
        }
        if (this.visitNonPanelCapView.hasPendingBindings()) {
            return true;
        }
        if (this.coPaymentNonPanelView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change is accepted.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending bits, but 4 passes both the item mask (5) and the
            // label mask, so the item is rebound as well.
            this.mDirtyFlags = 4;
        }
        // Children are invalidated too, so their own state is re-applied on the next pass.
        this.monthlyPanelCapView.invalidateAll();
        this.visitPanelCapView.invalidateAll();
        this.coPaymentPanelView.invalidateAll();
        this.monthlyNonPanelCapView.invalidateAll();
        this.visitNonPanelCapView.invalidateAll();
        this.coPaymentNonPanelView.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets LiveData inside each included binding be observed with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.monthlyPanelCapView.setLifecycleOwner(lifecycleOwner);
        this.visitPanelCapView.setLifecycleOwner(lifecycleOwner);
        this.coPaymentPanelView.setLifecycleOwner(lifecycleOwner);
        this.monthlyNonPanelCapView.setLifecycleOwner(lifecycleOwner);
        this.visitNonPanelCapView.setLifecycleOwner(lifecycleOwner);
        this.coPaymentNonPanelView.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // All six includes use the same view_panel_cap layout.
        String str = "view_panel_cap";
        String[] strArr = {str, str, str};
        int[] iArr = {12, 13, 14};
        int i = R.layout.view_panel_cap;
        // Sized for the same 20 slots that mapBindings receives.
        IncludedLayouts includedLayouts = new IncludedLayouts(20);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(9, strArr, iArr, new int[]{i, i, i});
        String[] strArr2 = {str, str, str};
        int[] iArr2 = {15, 16, 17};
        int i2 = R.layout.view_panel_cap;
        sIncludes.setIncludes(11, strArr2, iArr2, new int[]{i2, i2, i2});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // cardNonPanel maps to slot 18, the base card view; cardPanelLayout maps to slot 19, which
        // the constructor casts to Barrier.
        sparseIntArray.put(R.id.cardNonPanel, 18);
        sViewsWithIds.put(R.id.cardPanelLayout, 19);
    }
}
