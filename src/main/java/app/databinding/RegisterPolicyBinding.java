/*
 * Binds the registration policy screen. Setting the view model or fragment, or an observed change,
 * ORs a bit into dirtyFlags, and executeBindings clears the flags and updates only the views whose
 * masks those bits hit. The view model's loading LiveData, observed in slot 1, drives the agree
 * button and checkbox, and the user's name title fills the footer. The fragment feeds two
 * PolicyClickHandler objects attached to the title text, and clicks on the agree button and
 * toolbar action come back through onItemSelected to navigate forward or back. The two included
 * bindings are invalidated, executed and given the lifecycle owner together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.sg.brasatix.data.model.RegisterUser;
import com.sg.brasatix.ui.main.BaseFragment;
import com.sg.brasatix.ui.register_policy.RegisterPolicyFragment;
import com.sg.brasatix.ui.register_policy.RegisterPolicyViewModel;
import app.binding.CommonUtils;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dispatch.TaggedHandler;
import app.register2.ActionRegisterPolicyFragmentToRegisterFragment;
import app.util3.LogNavUtilsKt;

public final class RegisterPolicyBinding extends RegisterPolicyBindingBase
  implements IndexCallback {

  public static final IncludedLayouts includeBindings;
  public static final SparseIntArray sViewsWithIds;

  static {
    // 15 is the number of mapped view slots. The includes put the toolbar binding in slot 10
    // inside the view at slot 1 and the other layout in slot 11 inside slot 2, and the id table
    // fills slots 12 to 14.
    includeBindings = new IncludedLayouts(15);
    includeBindings.setIncludes(1, new String[]{"view_toolbar"}, new int[]{10}, new int[]{2131493143});
    includeBindings.setIncludes(2, new String[]{"view_full_line"}, new int[]{11}, new int[]{2131493127});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297217, 12);
    sViewsWithIds.put(2131297379, 13);
    sViewsWithIds.put(2131297295, 14);
  }

  public final TaggedHandler checkedListener = new TaggedHandler(
    32,
    this
  );
  public final IndexClickListener backClickListener;
  public final IndexClickListener nextClickListener;
  public PolicyClickHandler privacyListener;
  public PolicyClickHandler termsListener;
  /**
   * Bits: 1, 2 and 4 come from observed fields 0, 1 and 2, 8 from the view model, 16 from the
   * fragment, and 32 from invalidateAll; the starting -1 is replaced by 32 when the constructor
   * calls invalidateAll.
   */
  public long dirtyFlags = -1L;

  public RegisterPolicyBinding(View view) {
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null,
      view,
      15,
      includeBindings,
      sViewsWithIds
    ));
  }

  /** The mapped views, picked out of os for the base constructor, which must come first. */
  private RegisterPolicyBinding(View view, Object[] os) {
    // The indices follow the slots mapBindings filled: 9 and 8 are the button and checkbox, 10 is
    // the included toolbar binding, and 4 to 7 are the four text views.
    this(view, os, (MaterialButton) os[9], (MaterialCheckBox) os[8], (ViewToolbarBinding) os[10],
      (TextView) os[4], (TextView) os[5], (TextView) os[6], (TextView) os[7]);
  }

  private RegisterPolicyBinding(View view, Object[] os, MaterialButton button, MaterialCheckBox box,
      ViewToolbarBinding toolbarBinding, TextView title, TextView body, TextView link, TextView date) {
    super(
      null,
      view,
      button,
      box,
      toolbarBinding,
      title,
      body,
      link,
      date,
      (TextView) os[3],
      (PlaceholderBinding) os[11]
    );
    ScrollView sv = (ScrollView) os[12];
    TextView footer = (TextView) os[14];
    TextView narrow = (TextView) os[13];
    this.agreeButton.setTag(null);
    this.agreeCheckBox.setTag(null);
    CoordinatorLayout coord = (CoordinatorLayout) os[0];
    coord.setTag(null);
    Toolbar tb = (Toolbar) os[1];
    tb.setTag(null);
    ConstraintLayout content = (ConstraintLayout) os[2];
    content.setTag(null);
    // Registering the include as a contained binding sends its rebind requests through this
    // binding.
    if (this.toolbarBinding != null) {
      setContainedBinding(this.toolbarBinding);
    }
    this.titleText.setTag(null);
    this.bodyText.setTag(null);
    this.linkText.setTag(null);
    this.dateText.setTag(null);
    this.footerText.setTag(null);
    if (this.footerBinding != null) {
      setContainedBinding(this.footerBinding);
    }
    setRootTag(view);
    // These are created before invalidateAll() because the bit-32 branch of k() attaches them. Indices 1 and 2
    // are the values that onItemSelected handles.
    backClickListener = new IndexClickListener(
      this,
      1
    );
    nextClickListener = new IndexClickListener(
      this,
      2
    );
    // invalidateAll sets the flags to 32, so the first executeBindings runs every block once.
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int i, Object o) {
    // 25 and 26 are the variable ids for the view model and fragment; any other id returns false,
    // so the caller can tell the variable does not belong to this layout.
    if (25 == i) {
      viewModel = (RegisterPolicyViewModel) o;
      synchronized (this) {
        dirtyFlags |= 8L;
      }
      notifyPropertyChanged(25);
      requestRebind();
    } else if (26 == i) {
      setFragment((RegisterPolicyFragment) o);
    } else {
      return false;
    }
    return true;
  }

  /**
   * i is the property id within the observed object; only 0, a whole-object change, marks the bit
   * and returns true, and that return makes the base class schedule a rebind.
   */
  public final boolean onChangeLoading(int i) {
    if (i == 0) {
      synchronized (this) {
        dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeAccepted(int i) {
    if (i == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  public final void setFragment(RegisterPolicyFragment par1) {
    this.fragment = par1;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(26);
    requestRebind();
  }

  /**
   * Called by the two IndexClickListener objects; while no fragment is set, both branches do
   * nothing.
   */
  @Override
  public final void onItemSelected(int i) {
    BaseFragment fragment;
    if (i == 1) {
      fragment = this.fragment;
      if (fragment != null) {
        fragment.navigateBack();
      }
    } else if (i == 2) {
      fragment = this.fragment;

      if (fragment != null) {
        RegisterPolicyViewModel model = (RegisterPolicyViewModel) fragment.getModel();
        LogNavUtilsKt.navigateSafely(fragment, new ActionRegisterPolicyFragmentToRegisterFragment(model.user), null);
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    RegisterPolicyViewModel model = this.viewModel;
    RegisterPolicyFragment fragment = this.fragment;

    // 42 is 32 | 8 | 2, so loading is reread on a full invalidate, a new view model or a loading
    // change; a loading change alone gives 2 & 42 = 2.
    long loadingDirty = dirtyFlags & 42;
    Boolean loadingValue;
    boolean accepted;
    String nameTitle;
    if (loadingDirty != 0L) {
      androidx.lifecycle.MutableLiveData loading;
      if (model != null) {
        loading = model.loading;
      } else {
        loading = null;
      }

      // Registers loading in slot 1 in place of any earlier LiveData there, so later changes reach
      // onFieldChange with id 1; a null loading only unregisters.
      updateLiveDataRegistration(1, loading);
      if (loading != null) {
        loadingValue = (Boolean) loading.getValue();
      } else {
        loadingValue = null;
      }

      // safeUnbox turns a null value into false, so the checkbox shows unchecked until loading has
      // a value.
      accepted = androidx.databinding.ViewDataBinding.safeUnbox(loadingValue);
      // 40 is 32 | 8, so the name title is recomputed only on a full pass or a new view model; a
      // loading change alone (2 & 40 = 0) leaves the footer as it was, matching the check before
      // setText below.
      if ((dirtyFlags & 40) != 0L) {
        RegisterUser user;
        if (model != null) {
          user = model.user;
        } else {
          user = null;
        }
        if (user != null) {
          nameTitle = user.getNameTitle(this.getRoot().getContext());
        } else {
          nameTitle = null;
        }
      } else {
        nameTitle = null;
      }
    } else {
      accepted = false;
      nameTitle = null;
      loadingValue = null;
    }

    // 48 is 32 | 16: the handlers are refreshed on a full pass or when a new fragment is set.
    long fragmentDirty = dirtyFlags & 48;
    PolicyClickHandler privacyHandler;
    PolicyClickHandler termsHandler;
    if (fragmentDirty != 0L &&
        fragment != null) {

      // Each handler is created on first use and reused afterwards; only its fragment is replaced.
      privacyHandler = this.privacyListener;
      if (privacyHandler == null) {
        privacyHandler = new PolicyClickHandler(1);
        this.privacyListener = privacyHandler;
      }
      privacyHandler.fragment = fragment;

      termsHandler = this.termsListener;
      if (termsHandler == null) {
        termsHandler = new PolicyClickHandler(0);
        this.termsListener = termsHandler;
      }
      termsHandler.fragment = fragment;
    } else {
      privacyHandler = null;
      termsHandler = null;
    }

    // Only invalidateAll sets bit 32, so listeners and toolbar resources are attached once per
    // full invalidate, not on every change.
    if ((dirtyFlags & 32) != 0L) {
      // The agree button's clicks reach onItemSelected with 2 and navigate forward; the toolbar
      // action below reaches it with 1 and navigates back.
      this.agreeButton.setOnClickListener(this.nextClickListener);
      CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, this.checkedListener);
      ViewToolbarBinding toolbarView = this.toolbarBinding;
      int i = 2131231210;
      CommonUtils.setDrawableFromId(this.getRoot(), i, toolbarView);
      toolbarView = this.toolbarBinding;
      i = 2131099796;
      CommonUtils.setViewFromId(this.getRoot(), i, toolbarView);
      this.toolbarBinding.setOnActionClick(this.backClickListener);
      toolbarView = this.toolbarBinding;
      i = 2131952624;
      CommonUtils.setTextFromResource(this.getRoot(), i, toolbarView);
      android.support.v4.media.session.a_2.i(this.titleText);
      android.support.v4.media.session.a_2.i(this.bodyText);
      android.support.v4.media.session.a_2.i(this.linkText);
      android.support.v4.media.session.a_2.i(this.dateText);
    }
    if (loadingDirty != 0L) {
      kotlin.collections.d_2.r(this.agreeButton, loadingValue, null);
      CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, accepted);
    }
    if (fragmentDirty != 0L) {
      android.support.v4.media.session.a_2.l(this.titleText, this.titleText.getResources()
                                                             .getString(2131952341), termsHandler, null, null);
      android.support.v4.media.session.a_2.m(this.titleText, this.titleText.getResources()
                                                               .getString(2131952476), privacyHandler, null);
    }
    if ((dirtyFlags & 40L) != 0L) {
      TextViewBindingAdapter.setText(this.footerText, nameTitle);
    }
    // The included bindings are executed on every pass, even when none of this binding's bits were
    // set.
    executeBindingsOn(toolbarBinding);
    executeBindingsOn(footerBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.toolbarBinding.hasPendingBindings()) {
      return true;
    }
    if (this.footerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing drops the other bits; 32 lies in each mask executeBindings
      // tests (42, 48 and 40), so every block still runs.
      dirtyFlags = 0x20L;
    }
    this.toolbarBinding.invalidateAll();
    this.footerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int i, Object o, int i2) {
    // Slot 0 maps to bit 1, slot 1 (the loading LiveData) to bit 2, and slot 2 to bit 4 when its
    // property id is 0; a true return asks the base class to rebind.
    if (i != 0) {
      if (i != 1) {
        if (i == 2) {
          ViewToolbarBinding toolbar = (ViewToolbarBinding) o;
          if (i2 == 0) {
            synchronized (this) {
              dirtyFlags |= 4L;
              return true;
            }
          }
        }
      } else {
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) o;
        return onChangeLoading(i2);
      }
    } else {
      PlaceholderBinding placeholder = (PlaceholderBinding) o;
      return onChangeAccepted(i2);
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner rVar) {
    // The included bindings get the same owner, so LiveData they observe follows this screen's
    // lifecycle.
    super.setLifecycleOwner(rVar);
    this.toolbarBinding.setLifecycleOwner(rVar);
    this.footerBinding.setLifecycleOwner(rVar);
  }
}
