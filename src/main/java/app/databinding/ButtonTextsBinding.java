/*
 * Holds the action button and the primary and secondary text views of one layout for data binding.
 * Because the class is abstract, a subclass has to run the actual binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextsBinding extends ViewDataBinding {
   public static final int NONE;
   public final MaterialButton actionButton;
   public final TextView primaryText;
   public final TextView secondaryText;

   static {
      NONE = 0;
   }

   public ButtonTextsBinding(Object bindingComponent, View root, MaterialButton actionButton, TextView primaryText, TextView secondaryText) {
      // The 0 tells ViewDataBinding that this layout observes no LiveData or observable fields, so
      // no local field slots are reserved.
      super(bindingComponent, root, 0);
      this.actionButton = actionButton;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
   }
}
