package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;


/**
 * Wraps the included version layout, which sits at index 1 of the include table. It binds nothing
 * itself and forwards all work to contentBinding.
 */
public final class VersionInfoBinding2 extends ContentBaseBinding {
  
  public static final IncludedLayouts mIncludes;
  public static final SparseIntArray mViewsWithIds;
  static {
    mIncludes = new IncludedLayouts(3);
    mIncludes.setIncludes(0, 
      new String[] {"view_version"},
      new int[] {1},
      new int[] {2131493144});
    mViewsWithIds = new SparseIntArray();
    mViewsWithIds.put(2131296859, 2);
  }

  public long mDirtyFlags;

  public VersionInfoBinding2(Object bindingComponent, View root,
      VersionInfoBinding contentBinding) {
    super(bindingComponent, root, contentBinding);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // this layout has no variables of its own, so every id is accepted
    switch(variableId) {
      default:
      return true;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(VersionInfoBinding2.this) {
      // This binding's own flags are cleared without being checked because it has nothing to bind.
      // The include works out for itself what to redraw.
      mDirtyFlags = 0;
    }

    executeBindingsOn(this.contentBinding);
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work is pending if either this binding or the include has changes. Without this check, a
    // change only in the include would look like nothing to do.
    if (this.contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating passes down to the include, so a full rebind refreshes the version view too.
    this.contentBinding.invalidateAll();

    super.requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    // local field 0 is the included version binding
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same lifecycle owner as this layout.
    contentBinding.setLifecycleOwner(lifecycleOwner);
  }

  /** The id-to-slot table under the name the app's mapper reads. */
  public static final SparseIntArray viewsWithIds = mViewsWithIds;

  /** The include table under the name the app's mapper reads. */
  public static final IncludedLayouts includedLayouts = mIncludes;

  /** Public, so the app's mapper can tag the root it builds this binding on. */
  @Override
  public void setRootTag(View view) {
    super.setRootTag(view);
  }
}
