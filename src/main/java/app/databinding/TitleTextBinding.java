/*
 * Binds a card's single TextView to two string variables: text (id 37, bit 0x1) and
 * contentDescription (id 34, bit 0x2). Each setter stores its value, marks its bit and requests a
 * rebind. executeBindings applies the text when bit 0x1 or the initial bit 0x4 is set, and passes
 * the description to a helper when bit 0x2 or 0x4 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleTextBinding extends ViewDataBinding {

  public long mDirtyFlags = -1;
  public String contentDescription;
  public String text;

  public final TextView titleText;

  public TitleTextBinding(View view) {
    super(null, view, 0);
    // Two slots: the MaterialCardView root at 0 and the title text at 1.
    final Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, null);
    this.titleText = (TextView) bindings[1];
    ((MaterialCardView) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any id other than 37 or 34 returns false.
    if (37 == variableId) {
      setText((String) variable);
    } else if (34 == variableId) {
      this.contentDescription = (String) variable;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(34);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }
  public final void setText(String text) {
    this.text = text;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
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
      mDirtyFlags = 0;
    }
    java.lang.String text = this.text;
    java.lang.String contentDescription = this.contentDescription;

    // 0x5 is the text bit plus the initial bit. With neither variable set, the first pass writes
    // null to both the text and the description.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, text);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        android.support.v4.media.session.a_2.h(this.titleText, contentDescription);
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
        // 0x4 matches both the 0x5 and 0x6 tests, so an invalidation rewrites both the text and
        // the description.
        mDirtyFlags = 0x4L;
    }
    super.requestRebind();
  }
}
