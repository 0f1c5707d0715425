/*
 * Binds one bill line item to a row of four text views: name, quantity, cost and an optional
 * subtext line. Setting item or subtext stores the value, sets a bit in mDirtyFlags, notifies
 * listeners and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Bit 0x1 marks item, 0x2 marks subtext and
 * 0x4 marks a full refresh from invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.data.model.BillSectionItem;

public final class BillSectionItemBinding extends ViewDataBinding {

    public BillSectionItem item;

    public String subtext;

    public final TextView nameText;

    public final TextView quantityText;

    public final TextView costText;

    public final TextView subtextText;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x4, so the
     * first pass rebinds everything.
     */
    public long mDirtyFlags = -1L;

    public BillSectionItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, null));
    }

    private BillSectionItemBinding(View root, Object[] bindings) {
        super(null, root, 0);


        ((LinearLayout) bindings[0]).setTag(null);

        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.quantityText = (TextView) bindings[3];
        this.quantityText.setTag(null);
        this.costText = (TextView) bindings[4];
        this.costText.setTag(null);
        this.subtextText = (TextView) bindings[2];
        this.subtextText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setItem((BillSectionItem) variable);
        }
        else if (7 == variableId) {
            setSubtext((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setSubtext(String subtext) {
        this.subtext = subtext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    public final void setItem(BillSectionItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the same lock the setters use means a setter running
        // during this pass sets a fresh bit for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillSectionItem item = this.item;
        String quantityStringFormat = null;
        String name = null;
        String costFormattedToString = null;
        String subtextDisplay = null;
        String subtext = this.subtext;
        int quantityJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int subtextDisplayJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int costJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int nameJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // 0x7 covers item, subtext and full refresh. For example, setSubtext alone gives
        // dirtyFlags 0x2, which skips the item block below but still recomputes the cost text.
        if ((dirtyFlags & 0x7L) != 0) {

            // Only an item change or full refresh (0x5) re-reads the item's fields. A null item
            // leaves name, quantity, cost and subtextDisplay null, which hides all four views.
            if ((dirtyFlags & 0x5L) != 0) {
                String quantity = null;
                Double cost = null;

                if (item != null) {
                    quantity = item.getQuantity();
                    subtextDisplay = item.getSubtextDisplay();
                    cost = item.getCost();
                    name = item.getName();
                }

                boolean quantityJavaLangObjectNull = (quantity) != (null);
                quantityStringFormat = quantityText.getResources().getString(2131952351, quantity);
                boolean subtextDisplayJavaLangObjectNull = (subtextDisplay) != (null);
                boolean costJavaLangObjectNull = (cost) != (null);
                boolean nameJavaLangObjectNull = (name) != (null);

                if((dirtyFlags & 0x5L) != 0) {
                    if(quantityJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(subtextDisplayJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(costJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(nameJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // Each view is shown only when its source value is non-null. GONE also removes it
                // from the row's layout, so the row shrinks.
                quantityJavaLangObjectNullViewVISIBLEViewGONE = quantityJavaLangObjectNull ? View.VISIBLE : View.GONE;
                subtextDisplayJavaLangObjectNullViewVISIBLEViewGONE = subtextDisplayJavaLangObjectNull ? View.VISIBLE : View.GONE;
                costJavaLangObjectNullViewVISIBLEViewGONE = costJavaLangObjectNull ? View.VISIBLE : View.GONE;
                nameJavaLangObjectNullViewVISIBLEViewGONE = nameJavaLangObjectNull ? View.VISIBLE : View.GONE;
            }

            // The cost text depends on both item and subtext, so it is recomputed for any of the
            // three bits, using the root view's context and the current subtext.
            if (item != null) {
                costFormattedToString = item.getCostFormatted(getRoot().getContext(), subtext);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            this.nameText.setVisibility(nameJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, quantityStringFormat);
            this.quantityText.setVisibility(quantityJavaLangObjectNullViewVISIBLEViewGONE);
            this.costText.setVisibility(costJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtextText, subtextDisplay);
            this.subtextText.setVisibility(subtextDisplayJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // The cost view is written on every pass with any bit set, including the null it receives
        // when item is null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costText, costFormattedToString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing drops earlier item and subtext bits. That is
                // harmless, because 0x4 alone passes both the 0x5 and 0x7 checks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
