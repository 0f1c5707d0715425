package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.sg.brasatix.data.model.SchemeChoice;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Row binding for one scheme choice. Dirty bits are 1 for checked, 2 for schemeChoice and 4 for a
 * full rebind.
 */
public final class SchemeChoiceItemBinding extends androidx.databinding.ViewDataBinding {
	public static final int NO_ID;

	static {
		NO_ID = 0;
	}

	public boolean checked;

	public final LinearLayout rowLayout;

	public final TextView schemeNameText;

	public final MaterialCheckBox schemeCheckBox;

	public long dirtyFlags;

	public SchemeChoice schemeChoice;

	public SchemeChoiceItemBinding(View view) {
		super(null, view, 0);
		// There are three slots and no include or id table: 0 is the row, 1 the name text and 2
		// the checkbox.
		Object[] objs = androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, null);

		LinearLayout layout = (LinearLayout) objs[0];
		rowLayout = layout;

		// q() at the end of the constructor overwrites this with 4.
		dirtyFlags = -1L;

		rowLayout.setTag(null);

		schemeNameText = (TextView) objs[1];
		schemeNameText.setTag(null);

		schemeCheckBox = (MaterialCheckBox) objs[2];
		schemeCheckBox.setTag(null);

		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final boolean setVariable(int i, Object obj) {
		// Id 17 sets checked and id 8 sets schemeChoice; other ids return false. A null value for
		// id 17 throws NullPointerException when it is unboxed.
		if (17 == i) {
			setChecked((Boolean) obj);
		} else if (8 == i) {
			setSchemeChoice((SchemeChoice) obj);
		} else {
			return false;
		}
		return true;
	}

	public final void setSchemeChoice(SchemeChoice choice) {
		schemeChoice = choice;
		synchronized(this) {
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(8);
		requestRebind();
	}

	public final void setChecked(boolean value) {
		checked = value;
		synchronized(this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(17);
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long j;
		SchemeChoice choice;
		String name;

		synchronized(this) {
			j = dirtyFlags;
			dirtyFlags = 0L;
		}
		boolean checked = this.checked;
		choice = this.schemeChoice;
		// For example, after setChecked alone the flags are 1. Since 1 & 5 is 1, the checkbox
		// updates; since 1 & 6 is 0, the name is left alone.
		long checkedDirty = j & 5L;
		long choiceDirty = j & 6L;
		// A null choice clears the name text.
		name = choiceDirty != 0L && choice != null ? choice.getSchemeName() : null;
		if (choiceDirty != 0L) {
			TextViewBindingAdapter.setText(schemeNameText, name);
		}
		if (checkedDirty != 0L) {
			CompoundButtonBindingAdapter.setChecked(schemeCheckBox, checked);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int i2, Object obj, int i) {
		return false;
	}
}
