/*
 * Binds the pre-login screen where a login country is picked. Two LinearLayout tiles get click
 * listeners on the first bind, and a version include is bound alongside them. A tap runs through
 * an IndexClickListener into onItemSelected, which navigates from the fragment with a
 * LoginCountryArg for the matching LoginCountry. Setting the fragment marks bit 0x4, a change from
 * the version include marks 0x1, and invalidateAll uses 0x8 for the one-time listener setup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sg.brasatix.ui.login.LoginCountry;
import com.sg.brasatix.ui.prelogin.PreloginFragment;

import app.binding.listener.IndexClickListener;
import app.binding.listener.IndexCallback;
import app.util3.LogNavUtilsKt;
import app.directions.LoginCountryArg;

public final class PreloginBinding extends BaseFragmentBinding2 implements IndexCallback {
  
  public static final IncludedLayouts mIncludes;
  public static final SparseIntArray mViewsWithIds;
  static {
    // Nine slots. The container at slot 1 holds the version include at slot 4, and slots 5 to 8
    // are id-only views.
    mIncludes = new IncludedLayouts(9);
    mIncludes.setIncludes(1, 
      new String[] {"view_version"},
      new int[] {4},
      new int[] {2131493144});
    mViewsWithIds = new SparseIntArray();
    mViewsWithIds.put(2131296855, 5);
    mViewsWithIds.put(2131297331, 6);
    mViewsWithIds.put(2131297351, 7);
    mViewsWithIds.put(2131296661, 8);
  }

  public long mDirtyFlags = -1;
  public final IndexClickListener singaporeCallback0;
  public final IndexClickListener malaysiaCallback1;
  /** The version footer include, typed (the shared base holds it as an Object). */
  public final VersionInfoBinding headerBinding;

  public PreloginBinding(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 9, mIncludes, mViewsWithIds));
  }

  private PreloginBinding(View view, Object[] bindings) {
    // The two LinearLayout tiles (slots 3 and 2), the ConstraintLayout container (slot 1) and the
    // version include (slot 4) go to the base. The include is also kept here with its concrete
    // type.
    super(null, view, (LinearLayout) bindings[3], (LinearLayout) bindings[2], (ConstraintLayout) bindings[1], (VersionInfoBinding) bindings[4]);
    this.headerBinding = (VersionInfoBinding) bindings[4];
    ((LinearLayout) this.leftView).setTag(null);
    ((LinearLayout) this.rightView).setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) this.containerView).setTag(null);
    if (this.headerBinding != null) {
      setContainedBinding(this.headerBinding);
    }
    setRootTag(view);
    // Index 1 selects SINGAPORE and index 2 selects MALAYSIA in onItemSelected.
    singaporeCallback0 = new IndexClickListener(this, 1);
    malaysiaCallback1 = new IndexClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (25 == variableId) {
      // the view model is not bound in this layout
    } else if (26 == variableId) {
      this.fragment = (PreloginFragment) variable;
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(26);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void onItemSelected(int index) {
    switch(index) {
        case 1: {
          PreloginFragment fragment = (PreloginFragment) this.fragment;
          if (fragment != null) {
            LoginCountry country = LoginCountry.SINGAPORE;
            // navigateSafely receives the fragment and the country argument. With a null fragment
            // the tap is ignored.
            LogNavUtilsKt.navigateSafely(fragment, new LoginCountryArg(country), null);
          }
          break;
        }
        case 2: {
          PreloginFragment fragment = (PreloginFragment) this.fragment;
          if (fragment != null) {
            LoginCountry country = LoginCountry.MALAYSIA;
            LogNavUtilsKt.navigateSafely(fragment, new LoginCountryArg(country), null);
          }
          break;
        }
    }
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Runs only after a full invalidation. leftView gets the index-2 listener (MALAYSIA) and
    // rightView the index-1 listener (SINGAPORE).
    if ((dirtyFlags & 0x8L) != 0) {
          ((LinearLayout) this.leftView).setOnClickListener(malaysiaCallback1);
          ((LinearLayout) this.rightView).setOnClickListener(singaporeCallback0);
    }

    // The version include is bound on every pass.
    executeBindingsOn(this.headerBinding);
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 replaces earlier bits, so the listeners are assigned again on the next pass.
        mDirtyFlags = 0x8L;
    }
    this.headerBinding.invalidateAll();

    super.requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change from the version include sets bit 0x1. executeBindings never
    // tests that bit; the include still rebinds through executeBindingsOn.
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
    // Passes the owner down, so the version include observes with the same lifecycle.
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }
}
