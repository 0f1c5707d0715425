// ViewModel under the minified name app.holder.ConfigViewModel extends: the served
// androidx.lifecycle.ViewModel.
package androidx.lifecycle;

public abstract class T_2 extends ViewModel {
}
