/*
 * Abstract base for a bill-detail layout binding. It holds the fragment and view model that a
 * subclass sets, plus the three RecyclerViews and the toolbar include found in the inflated
 * layout. The value 2 passed to ViewDataBinding is the number of observable local fields a
 * subclass may track.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.brasatix.ui.bill_detail.BillDetailFragment;
import com.sg.brasatix.ui.bill_detail.BillDetailViewModel;

public abstract class BillDetailBaseBinding extends ViewDataBinding {

  public BillDetailFragment fragment;
  public BillDetailViewModel viewModel;
  public final RecyclerView itemsRecyclerView;
  public final RecyclerView diagnosesRecyclerView;
  public final RecyclerView claimsRecyclerView;
  public final ViewToolbarBinding summaryBinding;
  public BillDetailBaseBinding(Object bindingComponent, View root,
      RecyclerView itemsRecyclerView, RecyclerView diagnosesRecyclerView,
      RecyclerView claimsRecyclerView, ViewToolbarBinding toolbarBinding) {
    super(bindingComponent, root, 2);
    this.itemsRecyclerView = itemsRecyclerView;
    this.diagnosesRecyclerView = diagnosesRecyclerView;
    this.claimsRecyclerView = claimsRecyclerView;
    this.summaryBinding = toolbarBinding;
  }

}
