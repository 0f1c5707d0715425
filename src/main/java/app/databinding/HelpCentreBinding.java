/*
 * Binds the help-centre screen: a toolbar, three button includes that share one layout, and a
 * version footer, all filled from fixed resources on the first pass. The toolbar action and each
 * button carry an IndexClickListener with its own index from 1 to 4. onItemSelected routes that
 * index to the fragment: back navigation, two analytics-logged custom tabs, or an analytics-logged
 * navigation to another destination. Setting the fragment marks bit 0x40, change callbacks from
 * includes set bits 0x1 to 0x10, and bit 0x80 triggers the one-time setup. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each fan out to all five includes.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sg.brasatix.ui.help_centre.HelpCentreFragment;
import com.sg.brasatix.ui.main.BaseFragment;

import app.binding.CommonUtils;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import app.compat3.AppUtils;
import app.util3.LogNavUtilsKt;

public final class HelpCentreBinding extends HelpCentreFragmentBinding implements IndexCallback {
  
  public static final IncludedLayouts mIncludes;
  public static final SparseIntArray mViewsWithIds;
  static {
    // Ten slots. The root at slot 0 holds the toolbar at 2 and the version footer at 6, and slot 1
    // holds the three button includes at 3, 4 and 5.
    mIncludes = new IncludedLayouts(10);
    mIncludes.setIncludes(0, 
      new String[] {"view_toolbar", "view_version_powered"},
      new int[] {2, 6},
      new int[] {2131493143, 2131493145});
    mIncludes.setIncludes(1, 
      new String[] {"view_help_centre_button", "view_help_centre_button", "view_help_centre_button"},
      new int[] {3, 4, 5},
      new int[] {2131493129, 2131493129, 2131493129});
    mViewsWithIds = new SparseIntArray();
    // Views that have ids but no expressions take slots 7 to 9.
    mViewsWithIds.put(2131296842, 7);
    mViewsWithIds.put(2131297350, 8);
    mViewsWithIds.put(2131297349, 9);
  }

  /**
   * -1 marks every bit dirty until invalidateAll sets 0x80 at the end of the constructor.
   */
  public long mDirtyFlags = -1;
  public final IndexClickListener contactsupportCallback3;
  public final IndexClickListener helpDeskCallback1;
  public final IndexClickListener contactUsCallback2;
  public final IndexClickListener backCallback0;

  public HelpCentreBinding(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 10, mIncludes, mViewsWithIds));
  }

  private HelpCentreBinding(View view, Object[] bindings) {
    // Slots 5, 3 and 4 go to the base in that order, ahead of the button container, the toolbar
    // and the footer.
    super(null, view, (ClickableTextBinding) bindings[5], (ClickableTextBinding) bindings[3], (ClickableTextBinding) bindings[4], (LinearLayout) bindings[1], (ViewToolbarBinding) bindings[2], (ContentBaseBinding) bindings[6]);
    if (this.firstItem != null) {
      setContainedBinding(this.firstItem);
    }
    if (this.secondItem != null) {
      setContainedBinding(this.secondItem);
    }
    if (this.thirdItem != null) {
      setContainedBinding(this.thirdItem);
    }
    this.buttonsLayout.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    if (this.toolbarBinding != null) {
      setContainedBinding(this.toolbarBinding);
    }
    if (this.contentBinding != null) {
      setContainedBinding(this.contentBinding);
    }
    setRootTag(view);
    // Each callback's index picks a branch in onItemSelected: 1 back, 2 help desk, 3 contact us, 4
    // contact support.
    contactsupportCallback3 = new IndexClickListener(this, 4);
    helpDeskCallback1 = new IndexClickListener(this, 2);
    contactUsCallback2 = new IndexClickListener(this, 3);
    backCallback0 = new IndexClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 25 is accepted but stored nowhere, so setting a view model has no effect yet still
    // returns true.
    if (25 == variableId) {
      // the view model is not bound in this layout
    } else if (26 == variableId) {
      this.fragment = (HelpCentreFragment) variable;
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(26);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids map to includes: 0 firstItem, 1 the toolbar, 2 the footer, 3 secondItem, and
    // 4 is handled inline with bit 0x10. Only whole-object changes (field id 0) mark a bit.
    switch (localFieldId) {
      case 0 :
        return onChangeFirstItem(fieldId);
      case 1 :
        return onChangeToolbarBinding(fieldId);
      case 2 :
        return onChangeContentBinding(fieldId);
      case 3 :
        return onChangeSecondItem(fieldId);
      case 4 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  public final boolean onChangeFirstItem(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeSecondItem(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeToolbarBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeContentBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void onItemSelected(int index) {
    // Each case reads the fragment afresh and does nothing if it is null.
    switch(index) {
        case 1: {
          HelpCentreFragment fragment = this.fragment;
          if (fragment != null) {
            fragment.navigateBack();
          }
          break;
        }
        case 2: {
          BaseFragment fragment = this.fragment;
          if (fragment != null) {
            // The event is logged only when the analytics handler has a FirebaseAnalytics
            // instance; the custom tab opens either way.
            FirebaseAnalytics firebaseAnalytics = fragment.getAnalyticsHandler().firebaseAnalytics;
            if (firebaseAnalytics != null) {
              firebaseAnalytics.logEvent("help_desk", null);
            }

            AppUtils.openCustomTab(fragment, "https://support.example/kb/section/7/");
          }
          break;
        }
        case 3: {
          BaseFragment fragment = this.fragment;
          if (fragment != null) {
            FirebaseAnalytics firebaseAnalytics = fragment.getAnalyticsHandler().firebaseAnalytics;
            if (firebaseAnalytics != null) {
              firebaseAnalytics.logEvent("contact_us", null);
            }

            AppUtils.openCustomTab(fragment, "https://support.example/new/");
          }
          break;
        }
        case 4: {
          HelpCentreFragment fragment = this.fragment;
          if (fragment != null) {
            FirebaseAnalytics firebaseAnalytics = fragment.getAnalyticsHandler().firebaseAnalytics;
            if (firebaseAnalytics != null) {
              firebaseAnalytics.logEvent("contact_support", null);
            }

            final Bundle args = new Bundle();
            // Navigation is tried only while the fragment is added and a controller is found, and
            // it passes an empty argument bundle.
            if (fragment.isAdded()) {
              NavController controller = LogNavUtilsKt.findNavController(fragment);

              if (controller != null) {
                try {
                  // NavController throws IllegalArgumentException when it cannot resolve the
                  // destination from the current one. Catching it here means the tap simply does
                  // nothing.
                  controller.navigate(2131296355, args, null, null);
                } catch (IllegalArgumentException e) {
                  // navigation failures are ignored
                }
              }
            }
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

    // Only invalidateAll sets bit 0x80, so titles, subtitles and click listeners are assigned once
    // per full invalidation. The include bits 0x1 to 0x10 and the fragment bit 0x40 cause no
    // writes here.
    if ((dirtyFlags & 0x80L) != 0) {
        this.firstItem.setClickListener(contactsupportCallback3);
        this.firstItem.setSubtitle(getRoot().getResources().getString(2131951855));
        this.firstItem.setTitle(getRoot().getResources().getString(2131951854));
        this.secondItem.setClickListener(helpDeskCallback1);
        this.secondItem.setSubtitle(getRoot().getResources().getString(2131951994));
        this.secondItem.setTitle(getRoot().getResources().getString(2131951993));
        this.thirdItem.setClickListener(contactUsCallback2);
        this.thirdItem.setSubtitle(getRoot().getResources().getString(2131951857));
        this.thirdItem.setTitle(getRoot().getResources().getString(2131952379));
        CommonUtils.setDrawableFromId(this.getRoot(), 2131231210, this.toolbarBinding);
        CommonUtils.setViewFromId(this.getRoot(), 2131099796, this.toolbarBinding);
        this.toolbarBinding.setOnActionClick(backCallback0);
        CommonUtils.setTextFromResource(this.getRoot(), 2131951992, this.toolbarBinding);
    }

    // The includes run on every pass regardless of the bits, so their own pending changes are
    // applied.
    executeBindingsOn(this.toolbarBinding);
    executeBindingsOn(this.secondItem);
    executeBindingsOn(this.thirdItem);
    executeBindingsOn(this.firstItem);
    executeBindingsOn(this.contentBinding);
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.toolbarBinding.hasPendingBindings()) {
      return true;
    }
    if (this.secondItem.hasPendingBindings()) {
      return true;
    }
    if (this.thirdItem.hasPendingBindings()) {
      return true;
    }
    if (this.firstItem.hasPendingBindings()) {
      return true;
    }
    if (this.contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the pending bits with 0x80 and invalidates each include, so the whole tree is
        // bound again on the next rebind.
        mDirtyFlags = 0x80L;
    }
    this.toolbarBinding.invalidateAll();
    this.secondItem.invalidateAll();
    this.thirdItem.invalidateAll();
    this.firstItem.invalidateAll();
    this.contentBinding.invalidateAll();

    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
    secondItem.setLifecycleOwner(lifecycleOwner);
    thirdItem.setLifecycleOwner(lifecycleOwner);
    firstItem.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
  }
}
