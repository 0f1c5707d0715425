/*
 * Binds one string to one text view for the rows of a simple list. setTextValue stores the string,
 * sets flag 1 and schedules a rebind. executeBindings then copies the string into the view when
 * flag 1 or the full-rebind flag 2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LabelTextBinding extends ViewDataBinding {
    public static final int NONE;

    public final TextView textView;

    /**
     * The constructor does not invalidate, so the flags stay 0 and hasPendingBindings stays false
     * until setTextValue or invalidateAll runs.
     */
    public long mDirtyFlags;
    public String mTextValue;

    static {
        NONE = 0;
    }

    public LabelTextBinding(Object _bindingComponent, View root, TextView textView) {
        super(_bindingComponent, root, 0);
        this.textView = textView;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Value 2 falls inside the mask 0x3, so a full rebind rewrites the text even when
                // it has not changed.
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
            // Any other id leaves the binding unchanged and returns false.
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
            // Reading and clearing under one lock means a concurrent setTextValue is picked up by
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String textValue = mTextValue;

        // bit 0: text changed, bit 1: full rebind requested
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, textValue);
        }
    }

    /** Inflates a row of the plain dropdown lists (item_simple_list) with its binding. */
    public static LabelTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the row gets layout params from root but is not added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sg.brasatix.R.layout.item_simple_list, root, attachToRoot);
    }

    /** Public, so the app's mapper can tag the root it builds this binding on. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
