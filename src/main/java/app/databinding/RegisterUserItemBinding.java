/*
 * Binds one selectable row in a list of registered users. setChecked and setUser store their
 * value, OR a bit into dirtyFlags and request a rebind, and executeBindings then updates only what
 * those bits cover. The checked state sets the radio button and colors the row background, and the
 * user fills the name and detail texts. Nothing is observed, so only the two setters and
 * invalidateAll trigger updates.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.sg.brasatix.data.model.RegisterUser;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RegisterUserItemBinding extends RadioItemBindingBase {

  public static final android.util.SparseIntArray sViewsWithIds;
  public long dirtyFlags = -1L;
  public final View rowView;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131296850, 5);
  }

  public RegisterUserItemBinding(android.view.View view) {
    // Six slots are mapped, one of them (slot 5) found through the id table; there are no included
    // layouts.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null,
      view,
      6,
      null,
      sViewsWithIds
    ));
  }

  /** The mapped views, the root picked out of os for the base constructor, which must come first. */
  private RegisterUserItemBinding(android.view.View view, Object[] os) {
    this(view, os, (ConstraintLayout) os[0]);
  }

  private RegisterUserItemBinding(android.view.View view, Object[] os, ConstraintLayout layout) {
    // The root layout and the views at slots 4, 3 and 2 go to the base constructor; slot 1 is the
    // row whose background shows the checked state.
    super(null, view, layout, (MaterialRadioButton) os[4], (TextView) os[3], (TextView) os[2]);
    ImageView imageView = (ImageView) os[5];
    layout.setTag(null);
    View view1 = (View) os[1];
    rowView = view1;
    rowView.setTag(null);
    radioButton.setTag(null);
    nameText.setTag(null);
    detailText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int i, Object o) {
    // Ids 20 and 36 select checked and user; any other id returns false.
    if (20 == i) {
      setChecked((Boolean) o);
    } else if (36 == i) {
      setUser((RegisterUser) o);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public final void setChecked(boolean checked) {
    this.checked = checked;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(20);
    requestRebind();
  }

  @Override
  public final void setUser(RegisterUser user) {
    this.user = user;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(36);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long j;
    synchronized (this) {
      j = dirtyFlags;
      dirtyFlags = 0;
    }
    boolean checked = this.checked;
    RegisterUser user = this.user;
    // 5 is 4 | 1, so the row is redrawn on a full invalidate or a checked change. For example,
    // after setUser alone the flags are 2, so 2 & 5 = 0, and only the texts are set (2 & 6 = 2).
    long checkedDirty = j & 5;
    int n;
    if (checkedDirty != 0) {
      if (checkedDirty != 0) {
        if (checked) {
          j |= 0x10;
        } else {
          j |= 8;
        }
      }
      // A checked row takes a color resource; an unchecked row uses the platform's transparent
      // color, so no background shows.
      n = androidx.databinding.ViewDataBinding.getColorFromResource(rowView, checked ? 2131099691 : android.R.color.transparent);
    } else {
      n = 0;
    }

    long userDirty = j & 6;
    String titleDob;
    String name;
    // A null user clears both texts, because name and titleDob stay null.
    if (userDirty != 0 && user != null) {
      titleDob = user.getTitleDob(getRoot().getContext());
      name = user.getName();
    } else {
      titleDob = null;
      name = null;
    }

    if ((j & 5) != 0) {
      rowView.setBackground(new ColorDrawable(n));
      CompoundButtonBindingAdapter.setChecked(radioButton, checked);
    }
    if (userDirty != 0) {
      TextViewBindingAdapter.setText(nameText, name);
      TextViewBindingAdapter.setText(detailText, titleDob);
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
      // 4 lies in both masks (5 and 6), so the next pass sets every view.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int i, Object o, int i2) {
    return false;
  }
}
