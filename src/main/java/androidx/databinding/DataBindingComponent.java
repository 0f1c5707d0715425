package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler generates per app (the served runtime
 * only refers to it). The app's binding adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
