/*
 * Reorders ViewDataBinding's constructor arguments: local field count first, binding component
 * last.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    public BaseBinding(@NonNull int loadType, View view, Object object) {
        super(object, view, loadType);
    }
}
