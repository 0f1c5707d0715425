/*
 * Binds a screen with an icon, a custom brightness view, a slider and two included layouts, a
 * toolbar and a bottom shadow line. Views are found once by mapBindings from the static tables and
 * handed to the superclass. Setters and child field changes set bits in dirtyFlags and request a
 * rebind; executeBindings clears them, does one-time setup on a full rebind, then runs both
 * included bindings. The icon's listener uses this binding as its IndexCallback, whose
 * onItemSelected sends the bound fragment back.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.slider.Slider;
import com.sg.brasatix.ui.editimage.brightness.BrightnessFragment;
import com.sg.brasatix.ui.editimage.view.BrightnessView;

import app.binding.CommonUtils;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;

public final class BrightnessFragmentBinding2 extends BrightnessFragmentBinding implements IndexCallback {

    /**
     * Slot 0 includes view_toolbar at slot 2 and view_line_shadow_bottom at slot 3; 10 is the
     * total slot count, matching the mapBindings call.
     */
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * Bits: 1 footer change, 2 toolbar change, 4 fragment set, 8 full invalidation. It holds -1
     * briefly in the constructor until invalidateAll sets it to 8.
     */
    public long dirtyFlags;
    public final IndexClickListener clickListener;

    static {
        INCLUDES = new IncludedLayouts(10);
        INCLUDES.setIncludes(0,
                new String[]{"view_toolbar", "view_line_shadow_bottom"},
                new int[]{2, 3},
                new int[]{
                        2131493143,
                        2131493133
                });
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131296511, 4);
        VIEW_ID_MAP.put(2131297423, 5);
        VIEW_ID_MAP.put(2131297162, 6);
        VIEW_ID_MAP.put(2131296480, 7);
        VIEW_ID_MAP.put(2131297473, 8);
        VIEW_ID_MAP.put(2131296517, 9);
    }

    public BrightnessFragmentBinding2(View root) {
        // mapBindings walks the root once and fills a 10-slot array; the private constructor casts
        // each slot to a view type, so a layout change that moves a slot breaks those casts.
        this(root, ViewDataBinding.mapBindings(null, root, 10, INCLUDES, VIEW_ID_MAP));
    }

    // Receives the views already mapped from the layout so they can be handed to the superclass.
    private BrightnessFragmentBinding2(View root, Object[] object) {
        super(null, root,
                (ImageView) object[7],
                (ImageView) object[1],
                (BrightnessView) object[9],
                (Slider) object[6],
                (ViewToolbarBinding) object[2],
                (TextView) object[5],
                (StubItemBinding) object[3]);

        this.dirtyFlags = -1L;

        rightIcon.setTag(null);
        ((RelativeLayout) object[0]).setTag(null);
        if (this.toolbarLayout != null) {
            setContainedBinding(this.toolbarLayout);
        }
        if (this.footerLayout != null) {
            setContainedBinding(this.footerLayout);
        }

        setRootTag(root);
        // Index 1 is handed to the listener with this binding as its callback; onItemSelected
        // ignores the index it receives.
        clickListener = new IndexClickListener(this, 1);
        // Replaces the -1 start value with bit 8, so the first executeBindings does the full
        // setup.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object o) {
        // Variable id 26 is the fragment, and a value of another type throws ClassCastException;
        // any other id returns false so the caller knows it was not handled.
        if (26 == i) {
            setFragment((BrightnessFragment) o);
        } else {
            return false;
        }

        return true;
    }

    @Override
    public void setFragment(BrightnessFragment fragment) {
        // Bit 4 is set, but executeBindings acts only on bit 8; onItemSelected reads this field at
        // click time, so a new fragment takes effect without rebinding views.
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public boolean markDirty(int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }

        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        // i is the local field index (0 footer, 1 toolbar, as the casts show) and i1 the changed
        // field id; only id 0 marks this binding dirty, with bit 1 or 2.
        switch (i) {
            case 0:
                StubItemBinding footer = (StubItemBinding) o;
                return markDirty(i1);

            case 1:
                ViewToolbarBinding toolbar = (ViewToolbarBinding) o;
                switch (i1) {
                    case 0:
                        synchronized (this) {
                            dirtyFlags |= 2L;
                        }
                        return true;
                }
                return false;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a setter on another thread during
        // the pass sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Flag 8 is only set by a full invalidation, so this setup runs once per full rebind.
        if ((dirtyFlags & 8) != 0L) {
            this.rightIcon.setOnClickListener(clickListener);

            this.toolbarLayout.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131100535));
            CommonUtils.setViewFromId(getRoot(), 2131099796, this.toolbarLayout);
            CommonUtils.setTextFromResource(getRoot(), 2131951771, this.toolbarLayout);
        }

        // Both included bindings run on every pass, whatever bits were set, so their own pending
        // changes are applied together with this one.
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.footerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }

        if (toolbarLayout.hasPendingBindings())
            return true;
        if (footerLayout.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }

        toolbarLayout.invalidateAll();
        footerLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void onItemSelected(int i) {
        // Read into a local so a concurrent setFragment cannot swap it between the null check and
        // the call; with no fragment set, the click does nothing.
        BrightnessFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.goBack();
        }
    }
}
