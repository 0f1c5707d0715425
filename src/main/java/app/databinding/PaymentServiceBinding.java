/*
 * Abstract base binding for the check-out service screen, holding its toolbar include and list as
 * final fields that the subclass constructor fills once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the check-out service list screen (fragment_payment_service): its toolbar and list.
 */
public abstract class PaymentServiceBinding extends ViewDataBinding {
    public final ViewToolbarBinding toolbar;
    public final RecyclerView recyclerView;

    protected PaymentServiceBinding(Object bindingComponent, View root, ViewToolbarBinding toolbar, RecyclerView recyclerView) {
        // Zero local fields, so this binding watches nothing observable.
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
