/*
 * A minimal binding for a constraint layout with no variables and no observed fields: its dirty
 * flag only records that a rebind was requested, and executeBindings clears the flag without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContentBinding extends ConstraintBindingBase {

  public static final android.util.SparseIntArray sViewsWithIds;
  public long dirtyFlags;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Maps a single view id to slot 1 of the mapped-view table.
    sViewsWithIds.put(2131296997, 1);
  }

  public ContentBinding(Object bindingComponent, android.view.View view, ConstraintLayout main) {
    super(bindingComponent, view, main);
  }

  @Override
  public final boolean setVariable(int i, Object o) {
    // Accepts every variable id and ignores the value, so callers always see success.
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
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
      // Setting the flag to 1 makes hasPendingBindings report true until the next executeBindings
      // clears it.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int i, Object o, int i2) {
    return false;
  }

  /** The id-to-slot table under the name the app's mapper reads. */
  public static final SparseIntArray viewsWithIds = sViewsWithIds;

  /** Public, so the app's mapper can tag the root it builds this binding on. */
  @Override
  public void setRootTag(View view) {
    super.setRootTag(view);
  }
}
