/*
 * Binds one string to the single text view of its layout. Unlike LabelTextBinding, it maps its own
 * view in the constructor and starts with a full rebind pending, so a newly built binding writes
 * the text on its first pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleTextBinding2 extends ViewDataBinding {
    public static final int NONE;

    public final TextView textView;

    /**
     * -1 sets every bit, but the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1;
    public String mTextValue;

    static {
        NONE = 0;
    }

    public TitleTextBinding2(View root) {
        super(null, root, 0);
        // Requests a single slot with no include or id tables, so the text view must be found by
        // its binding tag as slot 0.
        final Object[] bindings = ViewDataBinding.mapBindings(null, root, 1, null, null);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which writes mTextValue (null until setTextValue runs).
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 21 is the id of the text variable
        if (21 == variableId) {
            // A non-String value for id 21 throws ClassCastException here.
            setTextValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setTextValue(String TextValue) {
        this.mTextValue = TextValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a concurrent setTextValue is applied on
            // the next pass and is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String textValue = mTextValue;
        // bit 0: text changed, bit 1: full rebind requested
        if ((dirtyFlags & 0x3L) != 0) {
            // Either flag rewrites the text, so the full rebind scheduled by the constructor sets
            // the view even if setTextValue is never called.
            TextViewBindingAdapter.setText(this.textView, textValue);
        }
    }
}
