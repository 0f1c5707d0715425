/*
 * Binds the paint editing screen on top of AbstractPaintBinding. It wires the done image to the
 * fragment's onDoneClick and styles the toolbar include once, on a full pass. The toolbar and
 * line-shadow includes are attached as contained bindings: their change reports set bits 2 and 1,
 * and they are re-executed after every pass. setFragment sets bit 4, and invalidateAll sets bit 8,
 * which is the only bit executeBindings tests for its own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jsibbold.zoomage.ZoomageView;
import com.sg.brasatix.R;
import com.sg.brasatix.ui.editimage.paint.PaintFragment;
import com.sg.brasatix.ui.editimage.view.CustomPaintView;

import app.binding.CommonUtils;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;

public final class PaintFragmentBinding extends AbstractPaintBinding implements IndexCallback {
    /**
     * 15 slots. Root slot 0 includes view_toolbar into slot 2 and view_line_shadow_bottom into
     * slot 3.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * View ids without binding expressions, mapped to slots 4 through 14.
     */
    public static final SparseIntArray viewsWithIds;
    public final IndexClickListener listenerCallback1;
    /**
     * Bit layout: 1 line-shadow include, 2 toolbar include, 4 fragment, 8 full pass. The value is
     * -1 until invalidateAll sets it to 8.
     */
    public long dirtyFlags = -1;

    static {
        includedLayouts = new IncludedLayouts(15);
        includedLayouts.setIncludes(0, new String[]{"view_toolbar", "view_line_shadow_bottom"}, new int[]{2, 3}, new int[]{R.layout.view_toolbar, R.layout.view_line_shadow_bottom});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutCanvas, 4);
        viewsWithIds.put(R.id.imageBack, 5);
        viewsWithIds.put(R.id.imageDone, 6);
        viewsWithIds.put(R.id.layoutBottom, 7);
        viewsWithIds.put(R.id.layoutPicker, 8);
        viewsWithIds.put(R.id.toolbarInclude, 9);
        viewsWithIds.put(R.id.view, 10);
        viewsWithIds.put(R.id.recyclerView, 11);
        viewsWithIds.put(R.id.progress_bar, 12);
        viewsWithIds.put(R.id.zoomView, 13);
        viewsWithIds.put(R.id.paintView, 14);
    }

    public PaintFragmentBinding(View view) {
        // The 15 must match the IncludedLayouts size so that the slot indexes used by the
        // constructor line up.
        this(view, mapBindings(null, view, 15, includedLayouts, viewsWithIds));
    }

    private PaintFragmentBinding(View view, Object[] objArr) {
        super(null, view, (ImageView) objArr[10], (ImageView) objArr[1], (LinearLayout) objArr[5], (CustomPaintView) objArr[14], (LinearLayout) objArr[7], (ZoomageView) objArr[13], (RecyclerView) objArr[11], (LinearLayout) objArr[9], (ViewToolbarBinding) objArr[2], (StubItemBinding) objArr[3]);
        LinearLayout linearLayout = (LinearLayout) objArr[4];
        ImageView imageView = (ImageView) objArr[6];
        ImageView imageView2 = (ImageView) objArr[8];
        FrameLayout frameLayout = (FrameLayout) objArr[12];

        // Clears the layout tags that mapBindings used to locate these views.
        this.imageDone.setTag(null);
        ((RelativeLayout) objArr[0]).setTag(null);
        // Attaches each include so its changes reach onFieldChange and its rebinds go through this
        // binding.
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }
        if (this.lineShadowInclude != null) {
            setContainedBinding(this.lineShadowInclude);
        }
        setRootTag(view);
        // Created before invalidateAll() so the first k() pass has a listener to attach to imageDone.
        this.listenerCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only id 26, the fragment, is accepted; any other id returns false.
        if (26 != i) {
            return false;
        } else {
            setFragment((PaintFragment) obj);
            return true;
        }
    }

    @Override
    public final void setFragment(PaintFragment fragment1) {
        this.fragment = fragment1;
        synchronized (this) {
            // Bit 4 is not tested in executeBindings. onItemSelected reads the fragment at click
            // time, so no view has to be refreshed when it changes.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    /**
     * Reached for the line-shadow include (field 0). Only field id 0 counts as a change, and it
     * sets bit 1.
     */
    public final boolean onChangeModelField0(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onItemSelected(int i) {
        if (this.fragment != null) {
            this.fragment.onDoneClick();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // The bits are taken and cleared under the lock, so changes that arrive during the pass
        // are kept for the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full pass enters this block. For example, after setFragment alone j is 4, so 4&8
        // is 0, and only the includes below are run.
        if ((j & 8) != 0) {
            this.imageDone.setOnClickListener(this.listenerCallback1);
            // The background is set to white from the root's resources, then the primary colour
            // and the btn_label_edit title are applied through CommonUtils.
            this.toolbarInclude.setBackgroundColor(ViewDataBinding.getColorFromResource(this.getRoot(),R.color.white));
            CommonUtils.setViewFromId(this.getRoot(), R.color.colorPrimary, this.toolbarInclude);
            CommonUtils.setTextFromResource(this.getRoot(), R.string.btn_label_edit, this.toolbarInclude);
        }
        // The includes are executed on every pass, even when none of this binding's own bits
        // selected a block.
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.lineShadowInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only this binding's own bits; the includes report their pending state
        // themselves.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.lineShadowInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 8 rather than ORing it, because the full-pass block is the only one that
            // reads the bits.
            this.dirtyFlags = 8;
        }
        this.toolbarInclude.invalidateAll();
        this.lineShadowInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the line-shadow include and field 1 is the toolbar include (bit 2). Other
        // ids, or any property id other than 0, return false and cause no rebind.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            ViewToolbarBinding viewToolbar = (ViewToolbarBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        StubItemBinding viewLineShadowBottom = (StubItemBinding) obj;
        return onChangeModelField0(i2);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both includes so they observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
        this.lineShadowInclude.setLifecycleOwner(lifecycleOwner);
    }
}
