/*
 * Abstract binding for a history screen that keeps its button, list and included toolbar binding.
 * It also has public slots for the screen's view model and fragment, which a subclass binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sg.brasatix.ui.mc_history.McHistoryFragment;
import com.sg.brasatix.ui.mc_history.McHistoryViewModel;

public abstract class McHistoryBinding extends ViewDataBinding {
   public final MaterialButton button;
   public final RecyclerView recyclerView;
   public final ViewToolbarBinding shadowLine;
   public McHistoryViewModel viewModel;
   public McHistoryFragment fragment;

   public McHistoryBinding(Object bindingComponent, View root, MaterialButton button, RecyclerView recyclerView, ViewToolbarBinding shadowLine) {
      // The 2 reserves two local field slots for the LiveData or observable values a subclass
      // registers.
      super(bindingComponent, root, 2);
      this.button = button;
      this.recyclerView = recyclerView;
      this.shadowLine = shadowLine;
   }
}
