// Stand-in for viewpager2's FragmentStateAdapter.FragmentMaxLifecycleEnforcer (package-private in the served
// library; minified b = updateFragmentMaxLifecycle), which the app's PageChangeDispatcher type 2 drives.
package androidx.viewpager2.adapter;

public class c_2 {
    public void b(boolean dataSetChanged) {
    }
}
