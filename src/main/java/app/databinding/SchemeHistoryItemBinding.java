/*
 * Binds one scheme history row. setSchemeHistory and setClickListener each store a value, mark
 * their own dirty bit and request a rebind. executeBindings then takes and clears the bits under
 * the lock and writes only the parts those bits cover. The record supplies the name, remark, date,
 * amount and amount color. Its click-disabled flag decides whether the row is enabled and whether
 * the name gets an end icon.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sg.brasatix.data.model.SchemeHistory;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.drawable.DrawableLoader;

public final class SchemeHistoryItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    public SchemeHistory mSchemeHistory;
    public View.OnClickListener mClickListener;
    /**
     * Bit 1 means the record was set, 2 the click listener was set, and 4 a full rebind from
     * invalidateAll.
     */
    public long mDirtyFlags;
    public final FrameLayout rootLayout;
    public final TextView nameText;
    public final TextView remarkText;
    public final TextView dateText;
    public final TextView amountText;

    static {
        NONE = 0;
    }

    public SchemeHistoryItemBinding(View root) {
        // Five slots with no includes or id table; the root layout and four text views fill
        // indexes 0 to 4.
        this(root, mapBindings(null, root, 5, null, null));
    }

    private SchemeHistoryItemBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // The -1 is replaced by 4 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag((Object) null);
        this.remarkText = (TextView) bindings[2];
        this.remarkText.setTag((Object) null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag((Object) null);
        this.amountText = (TextView) bindings[4];
        this.amountText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 21 sets the record and id 27 sets the click listener; any other id returns false,
        // which tells the caller it was not used.
        if (21 == variableId) {
            setSchemeHistory((SchemeHistory) variable);
        } else if (27 != variableId) {
            return false;
        } else {
            setClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    public final void setSchemeHistory(SchemeHistory SchemeHistory) {
        this.mSchemeHistory = SchemeHistory;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Drawable statusIconEnd;
        boolean isEnabled = false;
        String accountName;
        String remark;
        String amountParsed;
        String dateParsed;
        int textColor = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SchemeHistory schemeHistory = this.mSchemeHistory;
        View.OnClickListener clickListener = this.mClickListener;
        // The mask 5 is 4|1, so record fields are re-read on a full rebind or a new record, but
        // not on a listener-only change.
        long dirtyFlags2 = dirtyFlags & 5;
        if (dirtyFlags2 != 0) {
            String accountName2;
            boolean clickDisabled;
            if (schemeHistory != null) {
                // The root view's Context is passed to the record to produce the text color and
                // the amount text.
                textColor = schemeHistory.getTextColor(this.getRoot().getContext());
                clickDisabled = schemeHistory.isClickDisabled();
                amountParsed = schemeHistory.getAmountParsed(this.getRoot().getContext());
                dateParsed = schemeHistory.getDateParsed();
                accountName2 = schemeHistory.getSchemeHistoryName();
                remark = schemeHistory.getRemark();
            } else {
                // A null record gives null texts, textColor 0 and clickDisabled false, so the row
                // stays enabled and still gets the icon.
                accountName2 = null;
                dateParsed = null;
                amountParsed = null;
                remark = null;
                clickDisabled = false;
            }
            // Worked example: a record whose isClickDisabled() is true gives isEnabled false, so
            // the root is disabled and null is passed as the name's end drawable.
            isEnabled = !clickDisabled;
            if (dirtyFlags2 != 0) {
                dirtyFlags |= isEnabled ? 16 : 8;
            }
            if (isEnabled) {
                statusIconEnd = DrawableLoader.getDrawable(this.nameText.getContext(), 2131231215);
            } else {
                statusIconEnd = null;
            }
            accountName = accountName2;
        } else {
            accountName = null;
            statusIconEnd = null;
            dateParsed = null;
            amountParsed = null;
            remark = null;
        }
        // The mask 6 is 4|2, so the listener is re-applied on a full rebind or when a new listener
        // is set, independent of the record bit.
        long listenerDirtyFlags = 6 & dirtyFlags;
        if ((dirtyFlags & 5) != 0) {
            this.rootLayout.setEnabled(isEnabled);
            TextViewBindingAdapter.setText(this.nameText, accountName);
            kotlin.collections.d_2.n(this.nameText, statusIconEnd);
            TextViewBindingAdapter.setText(this.remarkText, remark);
            TextViewBindingAdapter.setText(this.dateText, dateParsed);
            TextViewBindingAdapter.setText(this.amountText, amountParsed);
            this.amountText.setTextColor(textColor);
        }
        if (listenerDirtyFlags != 0) {
            // Passing null here replaces any listener set in an earlier pass.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 4, which passes both masks, so the record fields and
            // the listener are all applied on the next pass.
            this.mDirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is accepted.
        return false;
    }
}
