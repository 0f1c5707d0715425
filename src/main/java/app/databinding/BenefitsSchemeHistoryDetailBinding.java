/*
 * Binds a scheme-history detail screen: the view model's SchemeHistory supplies the amount text
 * and colour, the date and the remark, while the included toolbar, service-line and title/subtitle
 * bindings get fixed resources once. Setting the view model or the fragment marks a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock, writes only the
 * views whose bits are set, and then runs the included bindings. The toolbar's action click goes
 * through an IndexClickListener into onItemSelected, which asks the fragment to navigate back.
 * mDirtyFlags is shared state, guarded by synchronizing on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sg.brasatix.data.model.SchemeHistory;
import com.sg.brasatix.ui.benefits_scheme_history_detail.BenefitsSchemeHistoryDetailFragment;
import com.sg.brasatix.ui.benefits_scheme_history_detail.BenefitsSchemeHistoryDetailViewModel;

import app.binding.CommonUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;

public final class BenefitsSchemeHistoryDetailBinding extends BaseFragmentBinding implements IndexCallback {

  public static final IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEWS_BY_ID;
  static {
    // The include table is sized for the ten slots that mapBindings fills. Slot 1 holds the
    // toolbar include at slot 6, and slot 2 holds the service-line and HR-info includes at slots 7
    // and 8.
    INCLUDES = new IncludedLayouts(10);
    INCLUDES.setIncludes(1,
          new String[] { "view_toolbar" },
          new int[] { 6 },
          new int[] { 2131493143 });
    INCLUDES.setIncludes(2,
          new String[] { "view_service_line","view_company_hr_info" },
          new int[] { 7,8 },
          new int[] { 2131493141,2131493125 });
    VIEWS_BY_ID = new SparseIntArray();
    // The one view that has an id but no binding expression goes to slot 9, so mapBindings can
    // still find it.
    VIEWS_BY_ID.put(2131296467, 9);
  }

  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
   * the initial bit. The bits are 0x1 for a toolbar include change, 0x2 for the view model, 0x4
   * for the fragment and 0x8 for the one-time static setup.
   */
  public long mDirtyFlags = -1;
  public final TitleSubtitleBinding companyHrInfoBinding;
  /**
   * Created with index 1, so each click reaches onItemSelected(1).
   */
  public final IndexClickListener clickListener;

  public final TextView companyNameText;
  public final TextView dateText;
  public final TextView remarkText;
  public final ServiceLineBinding serviceLineBinding;

  public BenefitsSchemeHistoryDetailBinding(View view) {
    // mapBindings walks the inflated tree once and returns the views and include bindings by slot;
    // the private constructor then unpacks them.
    this(view, ViewDataBinding.mapBindings(null, view, 10, INCLUDES, VIEWS_BY_ID));
  }

  private BenefitsSchemeHistoryDetailBinding(View view, Object[] bindings) {
    // Slot 6 is the toolbar include, handed to the base class, where it becomes childBinding.
    super(null, view, (ViewToolbarBinding) bindings[6]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((Toolbar) bindings[1]).setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    this.serviceLineBinding = (ServiceLineBinding) bindings[7];
    if (this.serviceLineBinding != null) {
      // Registering an include as contained lets it report its changes to this parent binding.
      setContainedBinding(this.serviceLineBinding);
    }
    this.companyHrInfoBinding = (TitleSubtitleBinding) bindings[8];
    if (this.companyHrInfoBinding != null) {
      setContainedBinding(this.companyHrInfoBinding);
    }
    this.companyNameText = (TextView) bindings[3];
    companyNameText.setTag(null);
    this.dateText = (TextView) bindings[4];
    dateText.setTag(null);
    this.remarkText = (TextView) bindings[5];
    remarkText.setTag(null);
    if (this.childBinding != null) {
      setContainedBinding(this.childBinding);
    }
    // Links the root view back to this binding before invalidateAll schedules the first bind.
    setRootTag(view);
    clickListener = new IndexClickListener(this, 1);
    // Sets the static-setup bit, so the first executeBindings fills the toolbar and the HR info.
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 25 is the view model and 26 the fragment. Any other id returns false, so the caller knows
    // the variable was not taken.
    if (25 == variableId) {
      this.viewModel = (BenefitsSchemeHistoryDetailViewModel) variable;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(25);
      super.requestRebind();
    } else if (26 == variableId) {
      setFragment((BenefitsSchemeHistoryDetailFragment) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
  public final void setFragment(BenefitsSchemeHistoryDetailFragment fragment) {
    this.fragment = fragment;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public final void onItemSelected(int index) {
    BenefitsSchemeHistoryDetailFragment fragment = (BenefitsSchemeHistoryDetailFragment) this.fragment;
    if (fragment != null) {
      // The index is not checked because the toolbar action is the only listener. With no fragment
      // set, the click does nothing.
      fragment.navigateBack();
    }
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BenefitsSchemeHistoryDetailViewModel viewModel = (BenefitsSchemeHistoryDetailViewModel) this.viewModel;
    java.lang.String companyNameTextAndroidStringAmount = null;
    java.lang.String dateTextAndroidStringDateTime = null;
    java.lang.String remarkTextAndroidStringRemark = null;
    int companyNameTextAndroidStringAmountAndroidColorTextColor = 0;
    SchemeHistory viewModelSchemeHistory = null;

    // 0xa combines the view-model bit 0x2 with the initial bit 0x8, so the SchemeHistory fields
    // are read on a new view model and on the first bind. A null view model or schemeHistory
    // leaves the texts null and the colour 0, which blanks the texts on the write below.
    if ((dirtyFlags & 0xaL) != 0) {

      if (viewModel != null) {
        // read viewModel.schemeHistory
        viewModelSchemeHistory = viewModel.schemeHistory;
      }

      if (viewModelSchemeHistory != null) {
        // read viewModel.schemeHistory.remark
        remarkTextAndroidStringRemark = viewModelSchemeHistory.getRemark();
        companyNameTextAndroidStringAmountAndroidColorTextColor = viewModelSchemeHistory.getTextColor(getRoot().getContext());
        companyNameTextAndroidStringAmount = viewModelSchemeHistory.getAmountParsed(getRoot().getContext());
        // read viewModel.schemeHistory.getDateTime()
        dateTextAndroidStringDateTime = viewModelSchemeHistory.getDateTime();
      }
    }
    // Runs only after a full invalidation. It puts fixed strings into the HR-info include, sets
    // the toolbar icon, view and title, and wires the toolbar action to clickListener.
    if ((dirtyFlags & 0x8L) != 0) {
          this.companyHrInfoBinding.setTitle(getRoot().getResources().getString(2131951845));
          this.companyHrInfoBinding.setSubtitle(getRoot().getResources().getString(2131952494));
          CommonUtils.setDrawableFromId(this.getRoot(), 2131231210, (ViewToolbarBinding) this.childBinding);
          CommonUtils.setViewFromId(this.getRoot(), 2131099796, (ViewToolbarBinding) this.childBinding);
          ((ViewToolbarBinding) this.childBinding).setOnActionClick(clickListener);
          CommonUtils.setTextFromResource(this.getRoot(), 2131952004, (ViewToolbarBinding) this.childBinding);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        TextViewBindingAdapter.setText(this.companyNameText, companyNameTextAndroidStringAmount);
        this.companyNameText.setTextColor(companyNameTextAndroidStringAmountAndroidColorTextColor);
        TextViewBindingAdapter.setText(this.dateText, dateTextAndroidStringDateTime);
        TextViewBindingAdapter.setText(this.remarkText, remarkTextAndroidStringRemark);
    }

    // The includes run after this binding's own writes, so values just set on them are applied in
    // the same pass.
    executeBindingsOn(childBinding);
    executeBindingsOn(this.serviceLineBinding);
    executeBindingsOn(this.companyHrInfoBinding);
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any include counts as pending for the whole screen.
    if (this.childBinding.hasPendingBindings()) {
      return true;
    }
    if (this.serviceLineBinding.hasPendingBindings()) {
      return true;
    }
    if (this.companyHrInfoBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so earlier bits are replaced by 0x8. Both the 0xa and 0x8 tests
        // match it, so every view is written on the next pass.
        mDirtyFlags = 0x8L;
    }
    this.childBinding.invalidateAll();
    this.serviceLineBinding.invalidateAll();
    this.companyHrInfoBinding.invalidateAll();

    super.requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    // local field 0 is the included toolbar binding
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
    // Passes the owner down, so each include observes with the same lifecycle as this screen.
    super.setLifecycleOwner(lifecycleOwner);
    childBinding.setLifecycleOwner(lifecycleOwner);
    serviceLineBinding.setLifecycleOwner(lifecycleOwner);
    companyHrInfoBinding.setLifecycleOwner(lifecycleOwner);
  }
}
