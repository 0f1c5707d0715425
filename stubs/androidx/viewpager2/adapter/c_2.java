// Stand-in for FragmentStateAdapter's minified fragment max-lifecycle enforcer (package-private in the
// served viewpager2, so app code cannot name it): b(dataSetChanged) updates the pages' max lifecycle.
package androidx.viewpager2.adapter;

public abstract class c_2 {
    public abstract void b(boolean dataSetChanged);
}
