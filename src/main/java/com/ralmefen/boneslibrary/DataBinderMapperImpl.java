/*
 * Data binding mapper for a module with no binding layouts of its own. It answers every lookup
 * with null or 0 and points the framework to the base-adapters mapper as its one dependency.
 */
package com.ralmefen.boneslibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for unknown ids, so with the empty table the tag check is
        // skipped and null is returned.
        if (layoutIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }


    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read, which avoids an index error.
        if (views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /** This library names no layouts by tag. */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /** This library declares no binding variables. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
