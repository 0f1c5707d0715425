/*
 * Binds the OTP menu screen to its view model. The view model supplies LiveData for the API error,
 * the loading flag, the error flag and the selected reset method. Each source is registered in a
 * local field slot, and onFieldChange turns a change into a bit in dirtyFlags and lets the base
 * class schedule a rebind. executeBindings takes and clears those bits, then updates only the
 * views whose masks they touch. Clicks on the back arrow and the two method buttons come back
 * through onItemSelected and go to the fragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.sg.brasatix.data.enums.ResetMethod;
import com.sg.brasatix.data.model.ApiError;
import com.sg.brasatix.ui.otp_menu.OtpMenuFragment;
import com.sg.brasatix.ui.otp_menu.OtpMenuViewModel;

import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import androidx.appcompat.content.res.AppCompatResources;

public final class OtpMenuBinding extends ElrivioHistoryFragmentBaseBinding implements IndexCallback {
  public static final IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_IDS;

  static {
    // The views at indices 1 and 2 each host one include. The back-arrow layout is stored at slot
    // 5 and the error-message layout at slot 6, out of nine slots.
    INCLUDES = new IncludedLayouts(9);
    INCLUDES.setIncludes(1, new String[] {"view_back_arrow"}, new int[] {5}, new int[] {2131493123});
    INCLUDES.setIncludes(2, new String[] {"view_error_message"}, new int[] {6}, new int[] {2131493126});
    // Two views are found by their view id rather than by a binding tag and land in slots 7 and 8.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131296854, 7);
    VIEW_IDS.put(2131297330, 8);
  }

  /**
   * Each listener carries a fixed index (1 back, 2 WhatsApp, 3 mobile), and onItemSelected
   * switches on that index.
   */
  public final IndexClickListener backClickListener;

  public final IndexClickListener whatsappClickListener;

  public final IndexClickListener mobileClickListener;

  /**
   * Each bit marks pending work. Bits 0x1 through 0x20 come from local field slots 0 through 5,
   * 0x40 from the view model and 0x80 from the fragment. 0x100 means rebind everything. Bits 0x200
   * to 0x1000 are only ever added to the local copy inside executeBindings.
   */
  public long dirtyFlags = -1;

  /** The bound view model (variable 25) and fragment (variable 26). */
  public OtpMenuViewModel viewModel;
  public OtpMenuFragment fragment;

  public OtpMenuBinding(View root) {
    // Nine is the size of the views array. Slots 5 and 6 are filled from INCLUDES and slots 7 and
    // 8 from VIEW_IDS.
    this(root, ViewDataBinding.mapBindings(null, root, 9, INCLUDES, VIEW_IDS));
  }

  private OtpMenuBinding(View root, Object[] views) {
    super(null, root,
      ((MaterialButton) views[4]),
      ((MaterialButton) views[3]),
      ((CardItemBinding) views[5]),
      ((HeaderBodyImageBinding) views[6]));
    final ImageView image = (ImageView) views[7];
    final TextView title = (TextView) views[8];
    // Tags that held layout binding markers are cleared once the views have been found.
    this.container.setTag(null);
    this.control.setTag(null);
    final ViewDataBinding headerBinding = this.headerInclude;
    // Marking the includes as contained bindings routes any rebind they request through this
    // binding.
    if (headerBinding != null) {
      setContainedBinding(headerBinding);
    }
    final ViewDataBinding footerBinding = this.footerInclude;
    if (footerBinding != null) {
      setContainedBinding(footerBinding);
    }
    final CoordinatorLayout layout = (CoordinatorLayout) views[0];
    layout.setTag(null);
    final Toolbar toolbar = (Toolbar) views[1];
    toolbar.setTag(null);
    final ConstraintLayout constraint = (ConstraintLayout) views[2];
    constraint.setTag(null);
    // setRootTag lets DataBindingUtil.getBinding find this object from the root view.
    setRootTag(root);
    this.backClickListener = new IndexClickListener(this, 1);
    this.whatsappClickListener = new IndexClickListener(this, 2);
    this.mobileClickListener = new IndexClickListener(this, 3);
    // This starts from the 0x100 full-rebind bit, so the first executeBindings fills every view.
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are read under the lock, and each include reports its own pending work. Any one of
    // the three returning true means a rebind is still due.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (headerInclude.hasPendingBindings()) {
      return true;
    }
    if (footerInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, because 0x100 is in every data mask of executeBindings and
        // makes other bits redundant until the next pass.
        dirtyFlags = 256;
    }
    headerInclude.invalidateAll();
    footerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. fieldId 0 is the whole-value
    // change a LiveData reports, and any other fieldId is ignored.
    switch (localFieldId) {
      case 0:
        return onLoadingChanged(fieldId);
      case 1:
        return onErrorChanged(fieldId);
      case 2:
        return onBackArrowChanged(fieldId);
      case 3:
        return onErrorMessageChanged(fieldId);
      case 4:
        return onCanSendChanged(fieldId);
      case 5:
        // Slot 5 holds the selected-method LiveData. Its 0x20 bit is in mask 354, which re-reads
        // the loading flag and then the method.
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x20L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  /**
   * executeBindings registers the API error LiveData in slot 0, so this 0x1 bit feeds mask 321,
   * the footer texts.
   */
  public final boolean onLoadingChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 1 holds the loading LiveData. 0x2 is in masks 354 and 322, which redo the button
   * drawables and clickability.
   */
  public final boolean onErrorChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onBackArrowChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onErrorMessageChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 4 holds the has-error LiveData. 0x10 is in mask 336, which re-runs the footer root call.
   */
  public final boolean onCanSendChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      switch(variableId) {
      case 25 ->  {
        this.viewModel = (OtpMenuViewModel) variable;
        synchronized (this) {
          dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        requestRebind();
      }
      case 26 ->  {
        setFragment(((OtpMenuFragment) variable));
      }
      default -> {
        return false;
      }
    }
    return true;
  }

  /**
   * The fragment is read only when a click arrives, so its 0x80 bit matches no mask in
   * executeBindings.
   */
  public final void setFragment(OtpMenuFragment fragment) {
    this.fragment = fragment;
    synchronized (this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(26);
    requestRebind();
  }

  @Override
  public void onItemSelected(int indexValue) {
    switch (indexValue) {
      case 1 : {
        OtpMenuFragment fragment = this.fragment;
        if (fragment != null) {
          fragment.showConfirmDialog();
        }
        break;
      }
      case 2 : {
        OtpMenuFragment fragment = this.fragment;
        if (fragment != null) {
          fragment.requestOtp(ResetMethod.whatsapp);
        }
        break;
      }
      case 3 : {
        OtpMenuFragment fragment = this.fragment;
        if (fragment != null) {
          fragment.requestOtp(ResetMethod.mobile);
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirty;
    // Flags are copied and zeroed under the lock, so a change that arrives during this pass stays
    // set for the next one.
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean isLoading = false;
    boolean isVisible = false;
    boolean isWhatsAppSelected = false;
    OtpMenuViewModel viewModel = this.viewModel;
    MutableLiveData isLoadingObj = null;
    String message = null;
    boolean hasError = false;
    androidx.lifecycle.LiveData isErrorObj = null;
    String text = null;
    MutableLiveData methodObj = null;
    ApiError error = null;
    boolean isMobileSelected = false;
    boolean isNetworkError = false;
    ResetMethod method = null;
    MutableLiveData errorObj = null;
    // 371 is the union of masks 321, 354 and 336. When only 0x80 is set, every LiveData read is
    // skipped.
    if ((dirty & 371) != 0) {
      if ((dirty & 321) != 0) {
          if (viewModel != null) {
            errorObj = viewModel.getApiError();
          }
          // Registering even a null source in slot 0 drops any earlier observer there, so a
          // replaced view model stops driving this binding.
          updateLiveDataRegistration(0, errorObj);
          // A null LiveData or null value leaves message and title null, so isVisible is false
          // and the footer hides its message.
          error = errorObj != null ? (ApiError) errorObj.getValue() : null;
        if (error != null) {
          message = error.getMessage();
          text = error.getTitle();
        }
        // Only the message decides visibility. Example: an error with a message and a null title
        // gives a visible footer whose header text is null.
        isVisible = message != null;
      }
      if ((dirty & 354) != 0) {
          if (viewModel != null) {
            isLoadingObj = viewModel.isLoading();
          }
          updateLiveDataRegistration(1, isLoadingObj);
          // safeUnbox turns a missing or null value into false, so a view model with no loading
          // value counts as not loading.
          isLoading = ViewDataBinding.safeUnbox(isLoadingObj != null ? (Boolean) isLoadingObj.getValue() : null);
        // the loading state decides which reset-method checks below are evaluated
        if ((dirty & 354) != 0) {
          // Loading adds 0x1000 and 0x400, so both method checks below run. Not loading adds 0x800
          // and 0x200, which nothing below tests, so the method is never read.
          if (isLoading) {
              dirty |= 0x1400L;
          } else {
              dirty |= 0xa00L;
          }
        }
        if ((dirty & 322) != 0) {
          // The buttons are clickable only while not loading, and this value feeds both
          // setClickable calls.
          isWhatsAppSelected = !isLoading;
        }
      }
      if ((dirty & 336) != 0) {
          if (viewModel != null) {
            isErrorObj = viewModel.getHasError();
          }
          updateLiveDataRegistration(4, isErrorObj);
          hasError = ViewDataBinding.safeUnbox(isErrorObj != null ? (Boolean) isErrorObj.getValue() : null);
      }
    }
    // This is reached only when loading was true in this pass. Example: loading with method
    // whatsapp gives isMobileSelected false and isNetworkError true.
    if ((dirty & 0x1400L) != 0) {
          if (viewModel != null) {
            methodObj = viewModel.getSelectedMethod();
          }
          updateLiveDataRegistration(5, methodObj);
          method = methodObj != null ? (ResetMethod) methodObj.getValue() : null;
        if ((dirty & 0x1000L) != 0) {
          isMobileSelected = method == ResetMethod.mobile;
        }
        if ((dirty & 0x400L) != 0) {
          isNetworkError = method == ResetMethod.whatsapp;
        }
    }
    // When not loading, both flags are forced to false before they reach the d_2.t calls below.
    if ((dirty & 354) != 0) {
      if (isLoading) {
          isMobileSelected = isMobileSelected;
      } else {
          isMobileSelected = false;
      }
      if (isLoading) {
          isNetworkError = isNetworkError;
      } else {
          isNetworkError = false;
      }
    }
    if ((dirty & 354) != 0) {
        // Each button gets its own drawable and the flag for its method. Both calls run when
        // loading, the method, the view model or a full rebind changes.
        kotlin.collections.d_2.t(this.container, isMobileSelected, AppCompatResources.getDrawable(this.container.getContext(), 2131231222), null);
        kotlin.collections.d_2.t(this.control, isNetworkError, AppCompatResources.getDrawable(this.control.getContext(), 2131231223), null);
    }
    // Listeners and clickability are set again on mask 322 (loading, view model or full rebind),
    // so clickability follows the loading flag.
    if ((dirty & 322) != 0) {
        this.container.setOnClickListener(this.mobileClickListener);
        this.container.setClickable(isWhatsAppSelected);
        this.control.setOnClickListener(this.whatsappClickListener);
        this.control.setClickable(isWhatsAppSelected);
    }
    // The back-arrow include is set up only on a full rebind, because its drawable and listener
    // depend on no data.
    if ((dirty & 256) != 0) {
        ((CardItemBinding) headerInclude).setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), 2131231208));
        ((CardItemBinding) headerInclude).setClickListener(this.backClickListener);
    }
    // Message, title and visibility all come from the same error value and change under the same
    // mask 321: error slot, view model or full rebind.
    if ((dirty & 321) != 0) {
        ((HeaderBodyImageBinding) footerInclude).setBodyText(message);
        ((HeaderBodyImageBinding) footerInclude).setHeaderText(text);
        ((HeaderBodyImageBinding) footerInclude).setVisible(isVisible);
    }
    if ((dirty & 336) != 0) {
        kotlin.collections.d_2.x(footerInclude.getRoot(), hasError);
    }
    // The includes run after their variables are set above, so they bind this pass's values.
    executeBindingsOn(headerInclude);
    executeBindingsOn(footerInclude);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner is passed to both includes so that any LiveData they observe follows the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    headerInclude.setLifecycleOwner(lifecycleOwner);
    footerInclude.setLifecycleOwner(lifecycleOwner);
  }
}
