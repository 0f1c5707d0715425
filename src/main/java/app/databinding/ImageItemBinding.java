/*
 * Binds a row made of an icon, a label and an arrow from six plain variables, with no observed
 * fields. Each setter stores its value, raises one dirty bit and requests a rebind.
 * executeBindings takes and clears the bits and updates only the views whose inputs changed. Bit
 * 64 forces every update on a full rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ImageItemBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final LinearLayout rowView;
    public final ImageView arrowView;
    public final TextView labelView;

    public Drawable icon;
    public Boolean checked;
    public Boolean enabled;
    public Boolean visible;
    public View.OnClickListener clickListener;
    public String label;

    /**
     * Bits: 1 icon, 2 checked, 4 enabled, 8 visible, 16 click listener, 32 label, 64 full rebind.
     */
    public long dirtyFlags;

    public ImageItemBinding(View view) {
        // Four tagged views with no includes and no id lookups: slot 0 is the row, 1 the icon, 2
        // the arrow and 3 the label.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private ImageItemBinding(View view, Object[] objects) {
        // With zero local fields nothing is ever registered, which is why onFieldChange always
        // returns false.
        super(null, view, 0);
        this.iconView = (ImageView) objects[1];
        // -1 keeps every bit set until invalidateAll below narrows the flags to 64.
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        this.rowView = (LinearLayout) objects[0];
        this.rowView.setTag(null);
        this.arrowView = (ImageView) objects[2];
        this.arrowView.setTag(null);
        this.labelView = (TextView) objects[3];
        this.labelView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;

        // Ids map to setters: 16 icon, 38 checked, 39 enabled, 1 visible, 27 listener, 33 label.
        // Any other id returns false, which tells the caller that this layout lacks the variable.
        if (16 == variableId) {
            setIcon((Drawable) value);
        } else if (38 == variableId) {
            setChecked((Boolean) value);
        } else if (39 == variableId) {
            setEnabled((Boolean) value);
        } else if (1 == variableId) {
            setVisible((Boolean) value);
        } else if (27 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else if (33 == variableId) {
            setLabel((String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 8 feeds only the arrow's visibility.
     */
    public final void setVisible(final Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    public final void setIcon(final Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(16);
        this.requestRebind();
    }

    public final void setClickListener(final View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        this.notifyPropertyChanged(27);
        this.requestRebind();
    }

    public final void setLabel(final String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        this.notifyPropertyChanged(33);
        this.requestRebind();
    }

    /**
     * Checked and enabled share one update, so raising bit 2 or bit 4 re-sends both values to all
     * three views.
     */
    public final void setChecked(final Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(38);
        this.requestRebind();
    }

    public final void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(39);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Drawable icon = this.icon;
        final Boolean checked = this.checked;
        final Boolean enabled = this.enabled;
        final Boolean visible = this.visible;
        final View.OnClickListener clickListener = this.clickListener;
        final String label = this.label;
        // 0 is View.VISIBLE; the 8 set below is View.GONE.
        int visibleViewVISIBLE = 0;
        if ((dirtyFlags & 0x48L) != 0x0L) {
            // safeUnbox maps null to false. A visible of null therefore gives 8 and removes the
            // arrow, while TRUE keeps 0.
            final boolean viewVisible = ViewDataBinding.safeUnbox(visible);
            // 256 / 128 record which branch of the visibility condition applied
            if ((dirtyFlags & 0x48L) != 0x0L) {
                if (viewVisible) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            if (!viewVisible) {
                visibleViewVISIBLE = 8;
            }
        }
        // 0x50 means the listener changed or a full rebind; 0x60 means the label changed or a full
        // rebind.
        final long enableBooleanTrueDirtyFlags = dirtyFlags & 0x50L;
        final long labelDirtyFlags = dirtyFlags & 0x60L;
        if ((dirtyFlags & 0x41L) != 0x0L) {
            this.iconView.setImageDrawable(icon);
        }
        // 0x46 fires on a checked change, an enabled change or a full rebind, and passes both
        // values to d_2.r for the icon, the row and the label.
        if ((dirtyFlags & 0x46L) != 0x0L) {
            kotlin.collections.d_2.r(this.iconView, checked, enabled);
            kotlin.collections.d_2.r(this.rowView, checked, enabled);
            kotlin.collections.d_2.r(this.labelView, checked, enabled);
        }
        if (enableBooleanTrueDirtyFlags != 0x0L) {
            this.rowView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x48L) != 0x0L) {
            this.arrowView.setVisibility(visibleViewVISIBLE);
        }
        if (labelDirtyFlags != 0x0L) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: every mask tested in executeBindings contains 64, so
            // the next pass updates all views.
            this.dirtyFlags = 64;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own bits count.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
