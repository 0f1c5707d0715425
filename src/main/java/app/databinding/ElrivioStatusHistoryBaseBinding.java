package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.data.model.ElrivioStatusHistory;

/**
 * Base for layouts bound to one ElrivioStatusHistory. Each subclass implements the setter and
 * decides which dirty bit it marks.
 */
public abstract class ElrivioStatusHistoryBaseBinding extends ViewDataBinding {
  public static final int layoutId;
  static {
    layoutId = 0;
  }

  public ElrivioStatusHistory item;
  public ElrivioStatusHistoryBaseBinding(int localFieldCount, View root, Object bindingComponent) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setItem(ElrivioStatusHistory item);

}
