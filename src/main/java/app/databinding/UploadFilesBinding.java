/*
 * Abstract binding for the upload-files layout that holds its button, list and included toolbar
 * binding. It also keeps a files adapter and a view model as public fields for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import app.uploadfiles.listeners.FilesAdapter;
import com.sg.brasatix.ui.upload_files.UploadFilesViewModel;

public abstract class UploadFilesBinding extends ViewDataBinding {
   public final MaterialButton button;
   public final RecyclerView recyclerView;
   public final ViewToolbarBinding shadowLine;
   public FilesAdapter filesAdapter;
   public UploadFilesViewModel viewModel;

   public UploadFilesBinding(Object bindingComponent, View root, MaterialButton button, RecyclerView recyclerView, ViewToolbarBinding shadowLine) {
      // The 2 reserves two local field slots for the LiveData or observable values a subclass
      // registers.
      super(bindingComponent, root, 2);
      this.button = button;
      this.recyclerView = recyclerView;
      this.shadowLine = shadowLine;
   }
}
