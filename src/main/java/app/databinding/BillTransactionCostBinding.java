/*
 * Binds a bill transaction cost to a name view and a cost view. The setters for transactionCost
 * (bit 0x1) and subtext (bit 0x2) store the value, mark a dirty bit and request a rebind.
 * invalidateAll sets 0x4, and executeBindings takes and clears the bits to update the affected
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.data.model.BillTransactionCost;

public final class BillTransactionCostBinding extends ViewDataBinding {

    public String subtext;

    public BillTransactionCost transactionCost;

    public final TextView costText;

    public final TextView nameText;

    public long mDirtyFlags = -1L;

    public static final int DEFAULT_STATE = 0;
    public BillTransactionCostBinding(View root) {
        // mapBindings fills three slots: the root layout at 0, the name view at 1 and the cost
        // view at 2.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private BillTransactionCostBinding(View root, Object[] bindings) {
        super(null, root, 0);


        ((LinearLayout) bindings[0]).setTag(null);

        this.costText = (TextView) bindings[2];
        this.costText.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 21 goes to setTransactionCost and id 7 to setSubtext, both with unchecked casts.
        // Other ids return false.
        if (21 == variableId) {
            setTransactionCost((BillTransactionCost) variable);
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

    public final void setTransactionCost(BillTransactionCost transactionCost) {
        this.transactionCost = transactionCost;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillTransactionCost transactionCost = this.transactionCost;
        String costFormattedToString = null;
        String name = null;
        String subtext = this.subtext;

        // Any bit (0x7) recomputes the cost text from the transaction cost, the root view's
        // context and the current subtext. A null transactionCost leaves both texts null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (transactionCost != null) {
                    costFormattedToString = transactionCost.getCostFormatted(getRoot().getContext(), subtext);

                    // The name is read only for a transaction-cost change or full refresh (0x5). A
                    // subtext-only change (0x2) leaves the name view untouched.
                    if((dirtyFlags & 0x5L) != 0) {
                        name = transactionCost.getName();
                    }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
        // Because this check uses 0x7, changing only the subtext still reformats the cost view.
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
                // 0x4 alone passes both the 0x5 and 0x7 checks, so everything is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
