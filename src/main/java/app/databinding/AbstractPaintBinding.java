/*
 * Declares the view handles of the paint editing screen for data binding: a toolbar include and a
 * line-shadow include, the bottom, canvas and overlay rows, back and done images, the paint
 * canvas, a zoomable image view and a recycler list. PaintFragmentBinding extends it, fills the
 * handles from the mapped layout through the constructor and implements setFragment. inflate
 * builds a binding for fragment_edit_image_paint through the default data binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.sg.brasatix.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jsibbold.zoomage.ZoomageView;
import com.sg.brasatix.ui.editimage.paint.PaintFragment;
import com.sg.brasatix.ui.editimage.view.CustomPaintView;

public abstract class AbstractPaintBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final StubItemBinding lineShadowInclude;
    public final ViewToolbarBinding toolbarInclude;
    public final RecyclerView recyclerView;
    /**
     * Not final and not set by the constructor; setFragment fills it, and PaintFragmentBinding
     * reads it when the done image is clicked.
     */
    public PaintFragment fragment;
    public final ImageView imageBack;
    public final ImageView imageDone;
    public final LinearLayout layoutBottom;
    public final LinearLayout layoutCanvas;
    public final LinearLayout layoutOverlay;
    public final CustomPaintView paintView;
    public final ZoomageView zoomView;

    public AbstractPaintBinding(Object obj, View view, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, CustomPaintView customPaintView, LinearLayout linearLayout2, ZoomageView zoomView, RecyclerView recyclerView, LinearLayout linearLayout3, ViewToolbarBinding toolbarBinding, StubItemBinding lineShadowBinding) {
        // The 2 is the number of observable local fields handed to ViewDataBinding, matching the
        // two include bindings that PaintFragmentBinding.onFieldChange accepts as field ids 0 and
        // 1.
        super(obj, view, 2);
        this.imageBack = imageView;
        this.imageDone = imageView2;
        this.layoutOverlay = linearLayout;
        this.paintView = customPaintView;
        this.layoutCanvas = linearLayout2;
        this.zoomView = zoomView;
        this.recyclerView = recyclerView;
        this.layoutBottom = linearLayout3;
        this.toolbarInclude = toolbarBinding;
        this.lineShadowInclude = lineShadowBinding;
    }

    public abstract void setFragment(PaintFragment paintFragment);

    /** Inflates fragment_edit_image_paint, the layout this binding serves. */
    public static AbstractPaintBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_image_paint, null, false, DataBindingUtil.getDefaultComponent());
    }
}
