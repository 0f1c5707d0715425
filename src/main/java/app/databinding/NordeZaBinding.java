/*
 * Declares the view references and variables for a screen holding a card, a swipe-to-refresh list
 * and two included bindings, a toolbar and an empty state. The generated subclass fills fragment
 * and viewModel and runs the bindings.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.sg.brasatix.ui.benefits_detail.NordeZaFragment;
import com.sg.brasatix.ui.benefits_detail.NordeZaViewModel;

public abstract class NordeZaBinding extends androidx.databinding.ViewDataBinding {
   public final MaterialCardView cardView;
   public final RecyclerView recyclerView;
   public final SwipeRefreshLayout swipeRefreshLayout;
   public final ViewToolbarBinding toolbarBinding;
   public final SchemeItemBinding emptyStateBinding;
   public NordeZaFragment fragment;
   public NordeZaViewModel viewModel;

   public NordeZaBinding(Object bindingComponent, View view, MaterialCardView cardView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, ViewToolbarBinding toolbarBinding, SchemeItemBinding emptyStateBinding) {
      // The 4 reserves four observable local field slots that the concrete subclass can register
      // LiveData or observables in.
      super(bindingComponent, view, 4);
      this.cardView = cardView;
      this.recyclerView = recyclerView;
      this.swipeRefreshLayout = swipeRefreshLayout;
      this.toolbarBinding = toolbarBinding;
      this.emptyStateBinding = emptyStateBinding;
   }
}
