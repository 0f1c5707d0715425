/*
 * Binds one BillDiagnosis to a row: its name, its formatted code and the code's visibility go into
 * two TextViews. setBillDiagnosis marks bit 0x1 and requests a rebind. executeBindings takes and
 * clears the dirty bits under the lock and writes the row, and invalidateAll uses bit 0x2 for the
 * first bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.data.model.BillDiagnosis;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BillDiagnosisBinding extends ViewDataBinding {
  public static final int LAYOUT_ID;
  static {
    LAYOUT_ID = 0;
  }
  public long mDirtyFlags = -1;
  public BillDiagnosis billDiagnosis;
  public final TextView nameText;
  public final TextView codeText;
  public BillDiagnosisBinding(View view) {
    super(null, view, 0);
    // Three slots: the root LinearLayout at 0, and the name and code texts at 1 and 2. There are
    // no includes and no id-only views.
    final Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);
    this.codeText = (TextView) bindings[2];
    this.codeText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    final boolean variableSet = true;
    // Id 21 is the only variable; any other id returns false.
    if (21 == variableId) {
      setBillDiagnosis((BillDiagnosis) variable);
    } else {
      return false;
    }
    return variableSet;
  }

  public final void setBillDiagnosis(BillDiagnosis billDiagnosis) {
    this.billDiagnosis = billDiagnosis;
    synchronized(BillDiagnosisBinding.this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(BillDiagnosisBinding.this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BillDiagnosis billDiagnosis = this.billDiagnosis;
    java.lang.String codeFormat = null;
    java.lang.String name = null;
    int codeVisibility = 0;

    // 0x3 covers both the item bit and the initial bit. With a null item the texts become null and
    // the visibility stays 0, which is View.VISIBLE, so the code view is shown but empty.
    if ((dirtyFlags & 0x3L) != 0 && billDiagnosis != null) {
          codeFormat = billDiagnosis.getCodeFormat(getRoot().getContext());
          name = billDiagnosis.getName();
          codeVisibility = billDiagnosis.getCodeVisibility();
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.nameText, name);
        TextViewBindingAdapter.setText(this.codeText, codeFormat);
        this.codeText.setVisibility(codeVisibility);
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(BillDiagnosisBinding.this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(BillDiagnosisBinding.this) {
        // Assigns rather than ORs, so a full invalidation replaces pending bits with 0x2, which
        // the 0x3 test still matches.
        mDirtyFlags = 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change is ever handled here.
    return false;
  }
}
