/*
 * Binds a Scheme and a selected flag onto a card item: text, colours and row visibilities come
 * from the scheme, and the statusView call at the end depends on both. Views are found once by
 * mapBindings, with an included full-line layout inside memberRow, and kept in fields. Setters set
 * bit 1 (scheme) or 2 (selected), bit 4 is a full rebind, and executeBindings derives further bits
 * from these to decide which scheme getters to call and which views to update. The included
 * binding is invalidated, rebound and given the lifecycle owner along with this one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.sg.brasatix.data.model.Scheme;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.drawable.DrawableLoader;
import kotlin.collections.d_2;

public final class SchemeItemBinding2 extends SchemeItemBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    public long dirtyFlags;
    public final TextView balanceIconView;
    public final TextView amountView;
    public final LinearLayout categoryRow;
    public final MaterialCardView statusCard;
    public final LinearLayout memberRow;
    public final TextView subtextView;
    public final TextView nameView;
    public final TextView balanceView;
    public final TextView statusView;
    public final PlaceholderBinding fullLineBinding;

    static {
        // Slot 8 (memberRow) contains view_full_line, bound at slot 12; 15 slots in all, matching
        // the mapBindings call.
        INCLUDES = new IncludedLayouts(15);
        INCLUDES.setIncludes(8,
                new String[]{"view_full_line"},
                new int[]{12},
                new int[]{2131493127});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131296905, 13);
        VIEW_ID_MAP.put(2131296853, 14);
    }

    public SchemeItemBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 15, INCLUDES, VIEW_ID_MAP));
    }

    // Receives the views already mapped from the layout so they can be handed to the superclass.
    private SchemeItemBinding2(View root, Object[] object) {
        super(null, root, (MaterialCardView) object[1], (TextView) object[6]);

        // The -1 start value is replaced by bit 4 when invalidateAll runs at the end of the
        // constructor.
        this.dirtyFlags = -1L;

        this.cardView.setTag(null);
        ((RelativeLayout) object[0]).setTag(null);

        this.nameView = (TextView) object[10];
        this.nameView.setTag(null);

        this.balanceView = (TextView) object[11];
        this.balanceView.setTag(null);

        this.statusView = (TextView) object[2];
        this.statusView.setTag(null);

        this.categoryRow = (LinearLayout) object[3];
        this.categoryRow.setTag(null);

        this.balanceIconView = (TextView) object[4];
        this.balanceIconView.setTag(null);

        this.statusCard = (MaterialCardView) object[5];
        this.statusCard.setTag(null);

        this.subtextView = (TextView) object[7];
        this.subtextView.setTag(null);

        this.memberRow = (LinearLayout) object[8];
        this.memberRow.setTag(null);

        this.fullLineBinding = (PlaceholderBinding) object[12];
        // Linking it as contained routes its rebind requests through this binding.
        if (fullLineBinding != null) {
            setContainedBinding(fullLineBinding);
        }

        this.amountView = (TextView) object[9];
        this.amountView.setTag(null);

        this.nameText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object value) {
        // Ids: 21 scheme, 30 selected; unknown ids return false. The selected value is unboxed, so
        // a null Boolean throws NullPointerException.
        if (21 == i) {
            setScheme((Scheme) value);
        } else if (30 == i) {
            setSelected((Boolean) value);
        } else {
            return false;
        }

        return true;
    }

    @Override
    public void setScheme(Scheme scheme) {
        this.scheme = scheme;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Scheme scheme = this.scheme;
        boolean selected = this.selected;
        // Bit 1 or 4 means the scheme changed or a full rebind is due, so every scheme-derived
        // value is read again.
        long l1 = dirtyFlags & 5L;
        String statusText;
        Drawable balanceIcon;
        String balanceText;
        int statusTextColor;
        int categoryColor;
        int balanceColor;
        String categoryText;
        boolean hasScheme;
        boolean cardEnabled;
        String endDateText;
        String schemeName;
        SpannableStringBuilder subText;
        int subBgColor;
        if (l1 != 0L) {
            String formatEndDate;
            boolean deactivated;
            if (scheme != null) {
                statusText = scheme.getSchemeStatusDisplay(getRoot().getContext());
                formatEndDate = scheme.getFormatEndDate();
                balanceIcon = scheme.getSchemeBalanceIcon(getRoot().getContext());
                schemeName = scheme.getSchemeName();
                balanceText = scheme.getSchemeBalanceDisplay(getRoot().getContext());
                statusTextColor = scheme.getSchemeStatusDisplayColor(getRoot().getContext());
                categoryColor = scheme.getCategoryColor(getRoot().getContext());
                balanceColor = scheme.getSchemeBalanceColor(getRoot().getContext());
                categoryText = scheme.getCategoryList();
                deactivated = scheme.isDeactivated();
                subText = scheme.getSchemeStatusSubtextDisplay(getRoot().getContext());
                subBgColor = scheme.getSchemeStatusBackgroundColor(getRoot().getContext());
            } else {
                subText = null;
                subBgColor = 0;
                balanceColor = 0;
                categoryText = null;
                statusTextColor = 0;
                categoryColor = 0;
                statusText = null;
                formatEndDate = null;
                balanceText = null;
                balanceIcon = null;
                schemeName = null;
                deactivated = false;
            }

            hasScheme = scheme != null;
            if (l1 != 0L) {
                // 320 requests the active/not-active member visibilities, 160 marks them unused
                dirtyFlags = dirtyFlags | (hasScheme ? 320L : 160L);
            }

            // The end date (null without a scheme) is formatted into one resource string, and that
            // result into a second, giving the text set on nameView.
            String endDate = this.nameView.getResources().getString(2131952601, formatEndDate);
            cardEnabled = !deactivated;
            endDateText = this.nameView.getResources().getString(2131951770, endDate);
        } else {
            endDateText = null;
            subText = null;
            subBgColor = 0;
            schemeName = null;
            balanceColor = 0;
            categoryText = null;
            statusTextColor = 0;
            categoryColor = 0;
            statusText = null;
            cardEnabled = false;
            balanceText = null;
            balanceIcon = null;
            hasScheme = false;
        }

        // Bit 16 marks selected and bit 8 not selected whenever the scheme, the selection or a
        // full rebind is pending.
        long l2 = dirtyFlags & 7;
        if (l2 != 0L) {
            if (selected) {
                dirtyFlags = dirtyFlags | 16;
            } else {
                dirtyFlags = dirtyFlags | 8;
            }
        }

        boolean showSelectedIcon;
        int notActiveVisibility;
        int activeVisibility;
        // 336 is 256 | 64 | 16: the selected-icon check and the two member visibilities need
        // computing only if one of those bits is set.
        if ((dirtyFlags & 336) != 0L) {
            if ((dirtyFlags & 16) != 0L) {
                // A null scheme counts as not deactivated, so a selected item with no scheme still
                // gets the icon.
                showSelectedIcon = !(scheme != null ? scheme.isDeactivated() : false);
            } else {
                showSelectedIcon = false;
            }
            // Bits 64 and 256 are set together when a scheme is present, so both getters are
            // called then; otherwise both stay 0, which equals View.VISIBLE, and are replaced by
            // GONE below.
            notActiveVisibility = (dirtyFlags & 64) != 0L && scheme != null
                    ? scheme.getNotActiveSchemeMemberVisibility() : 0;
            activeVisibility = (dirtyFlags & 256) != 0L && scheme != null
                    ? scheme.getActiveSchemeMemberVisibility() : 0;
        } else {
            activeVisibility = 0;
            showSelectedIcon = false;
            notActiveVisibility = 0;
        }

        long l3 = dirtyFlags & 7;
        Drawable selectedIcon;
        if (l3 != 0L) {
            if (!selected) {
                showSelectedIcon = false;
            }
            if (l3 != 0L) {
                if (showSelectedIcon) {
                    dirtyFlags = dirtyFlags | 1024;
                } else {
                    dirtyFlags = dirtyFlags | 512;
                }
            }
            // Worked case: setSelected(true) alone gives dirty 2, then 18 after bit 16; 18 & 5 is
            // 0, so no scheme values are read or set, 18 & 336 checks deactivation, and only the
            // statusView call with this drawable runs.
            selectedIcon = showSelectedIcon
                    ? DrawableLoader.getDrawable(this.statusView.getContext(), 2131231215) : null;
        } else {
            selectedIcon = null;
        }

        long l4 = dirtyFlags & 5;
        int categoryVisibility;
        int memberVisibility;
        if (l4 != 0L) {
            // A row is GONE without a scheme; with one, it takes the visibility the scheme
            // reports.
            categoryVisibility = !hasScheme ? View.GONE : notActiveVisibility;
            memberVisibility = hasScheme ? activeVisibility : View.GONE;
        } else {
            categoryVisibility = 0;
            memberVisibility = 0;
        }

        // All scheme-derived views are set together, so a selection change alone never touches
        // them.
        if (l4 != 0L) {
            this.cardView.setEnabled(cardEnabled);
            // nameView shows the end-date text, balanceView the category list in the category
            // colour, and statusView the scheme name.
            TextViewBindingAdapter.setText(this.nameView, endDateText);
            TextViewBindingAdapter.setText(this.balanceView, categoryText);
            this.balanceView.setTextColor(categoryColor);
            TextViewBindingAdapter.setText(this.statusView, schemeName);
            this.categoryRow.setVisibility(categoryVisibility);
            // balanceIconView and amountView both show the balance text; nameText shows the status
            // text in the status colour.
            TextViewBindingAdapter.setText(this.balanceIconView, balanceText);
            this.balanceIconView.setTextColor(balanceColor);
            d_2.o(this.balanceIconView, balanceIcon);
            this.statusCard.setCardBackgroundColor(subBgColor);
            d_2.v(this.subtextView, subText);
            this.memberRow.setVisibility(memberVisibility);
            TextViewBindingAdapter.setText(this.amountView, balanceText);
            TextViewBindingAdapter.setText(this.nameText, statusText);
            this.nameText.setTextColor(statusTextColor);
        }
        // Runs on a scheme change, a selection change or a full rebind, since the drawable depends
        // on both.
        if ((dirtyFlags & 7) != 0L) {
            d_2.n(this.statusView, selectedIcon);
        }
        // The included binding rebinds on every pass, whatever bits were set.
        executeBindingsOn(this.fullLineBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Also pending while the included full-line binding has work.
        if (this.fullLineBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops narrower bits, since 4 redoes everything; the included binding is
            // invalidated as well.
            dirtyFlags = 4;
        }
        this.fullLineBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int i1) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Passed down so the included binding observes with the same owner.
        fullLineBinding.setLifecycleOwner(lifecycleOwner);
    }
}
