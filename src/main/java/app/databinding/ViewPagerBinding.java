/*
 * Abstract binding base for a layout pairing a ViewPager2 with a thumbnail RecyclerView and an
 * included toolbar binding. A concrete subclass assigns the fragment variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sg.brasatix.ui.upload_preview.UploadPreviewFragment;

public abstract class ViewPagerBinding
extends ViewDataBinding {
    public UploadPreviewFragment fragment;
    public final RecyclerView thumbnailList;
    public final ViewToolbarBinding toolbar;
    public final ViewPager2 viewPager;

    public ViewPagerBinding(Object object, View view, RecyclerView recyclerView, ViewToolbarBinding toolbarBinding, ViewPager2 viewPager2) {
        // 1 is the local observable field count: a single slot for change tracking.
        super(object, view, 1);
        this.thumbnailList = recyclerView;
        this.toolbar = toolbarBinding;
        this.viewPager = viewPager2;
    }
}
