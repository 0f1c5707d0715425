package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Gives the app's binding mapper (com.sg.brasatix.DataBinderMapperImpl, outside this package) the two
 * protected ViewDataBinding steps that it inlines from the bindings' constructors.
 */
public final class MapperSupport {

    private MapperSupport() {
    }

    /** The views of an inflated layout, by binding index, as the bindings' constructors read them. */
    public static Object[] mapBindings(View root, int numBindings, ViewDataBinding.IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    /** Links an included layout's binding to the binding that includes it. */
    public static void setContainedBinding(ViewDataBinding parent, ViewDataBinding included) {
        parent.setContainedBinding(included);
    }

    /** mapBindings for a Kotlin binding, whose include table reaches the mapper typed Object. */
    public static Object[] mapBindings(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, (ViewDataBinding.IncludedLayouts) includes, viewsWithIds);
    }
}
