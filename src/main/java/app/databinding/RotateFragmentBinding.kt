/*
 * Binds the rotate screen, where three image views act as back, rotate-left and rotate-right
 * buttons and the included toolbar gets its color, view and text on a full invalidation. Clicks
 * return through onItemSelected, which moves the fragment's rotation by 90 degrees and pushes the
 * new angle into the fragment's RotateImageView. dirtyFlags uses 0x1 for the header include, 0x2
 * for the toolbar include, 0x4 for the fragment and 0x8 for a full invalidation. Only 0x8 changes
 * views directly.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.binding.CommonUtils
import app.binding.listener.IndexCallback
import app.binding.listener.IndexClickListener
import com.sg.brasatix.ui.editimage.rotate.RotateFragment
import com.sg.brasatix.ui.editimage.view.RotateImageView

/**
 * A binding class holding the rotate layout variables, listeners and methods.
 */
class RotateFragmentBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : RotateFragmentBindingBase(
    null,
    view,
    bindings[7] as ImageView?,
    bindings[1] as ImageView?,
    bindings[2] as ImageView?,
    bindings[9] as RotateImageView?,
    bindings[3] as ImageView?,
    bindings[4] as ViewToolbarBinding?,
    bindings[5] as StubItemBinding?
), IndexCallback {
    // click callbacks
    val rotateRightListener: IndexClickListener
    /**
     * The indices 1, 2 and 3 given in init are the ones onItemSelected switches on: back, rotate
     * left and rotate right.
     */
    val backListener: IndexClickListener
    val rotateLeftListener: IndexClickListener

    // dirty flag
    var dirtyFlags = -1L

    /**
     * mapBindings fills 10 slots. Slots 4 and 5 are the includes declared for the root, and slots
     * 6 to 9 come from viewsWithIds.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 10, includedLayouts, viewsWithIds))

    /**
     * Slots 6 and 8 are only cast. Tags on the root and the clickable images are cleared once
     * mapping has used them.
     */
    init {
        bindings[6] as LinearLayout?
        bindings[8] as FrameLayout?
        ivFirst.tag = null
        (bindings[0] as RelativeLayout).tag = null
        ivSecond.tag = null
        ivThird.tag = null
        setContainedBinding(includedToolbar)
        setContainedBinding(includedHeader)
        setRootTag(view)
        rotateRightListener = IndexClickListener(this, 3)
        backListener = IndexClickListener(this, 1)
        rotateLeftListener = IndexClickListener(this, 2)
        invalidateAll()
    }

    /**
     * 0x8 is the only bit executeBindings tests, so this is what makes the next pass attach the
     * listeners and style the toolbar.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        includedToolbar.invalidateAll()
        includedHeader.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true
        }
        if (includedHeader.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            26 -> {
                setFragment(variable as RotateFragment?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Sets 0x4, which executeBindings ignores. The handlers read fragment at click time, so a
     * newly set fragment takes effect without rebinding the listeners.
     */
    override fun setFragment(fragment: RotateFragment?) {
        this.fragment = fragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(26)
        requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner_: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner_)
        includedToolbar.setLifecycleOwner(lifecycleOwner_)
        includedHeader.setLifecycleOwner(lifecycleOwner_)
    }

    /**
     * Local id 0 is the header include and 1 the toolbar include. Only fieldId 0 sets a bit, and a
     * true return makes the base class schedule a pass that flushes the includes.
     */
    public override fun onFieldChange(localFieldId: Int, e_: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                e_ as StubItemBinding?
                return topHeader_OnChangeDirtyField(fieldId)
            }
            1 -> {
                e_ as ViewToolbarBinding?
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2L
                        changed = true
                    }
                }
                return changed
            }
        }
        return false
    }

    fun topHeader_OnChangeDirtyField(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    public override fun onItemSelected(sourceName: Int) {
        when (sourceName) {
            1 -> {
                val fragmentJava = this.fragment
                if (fragmentJava != null) {
                    //BACK CLICKED
                    fragmentJava.navigateBack()
                }
            }
            2 -> {
                // ROTATE LEFT CLICKED
                val fragment = this.fragment
                if (fragment != null) {
                    // The event is logged only when firebaseAnalytics is non-null; the rotation
                    // runs either way.
                    fragment.analyticsHandler.firebaseAnalytics?.logEvent("rotate_left", null)
                    // Rotate Left
                    fragment.rotation = fragment.rotation - 90
                    val angle = fragment.rotation
                    val rotateImageView = fragment.binding.rotateImageView
                    rotateImageView.rotateAngle = angle
                    // invalidate schedules a redraw so the view draws at the new rotateAngle.
                    rotateImageView.invalidate()
                }
            }
            3 -> {
                // ROTATE RIGHT CLICKED
                val fragment = this.fragment
                if (fragment != null) {
                    fragment.analyticsHandler.firebaseAnalytics?.logEvent("rotate_right", null)
                    // Rotate Right
                    fragment.rotation = fragment.rotation + 90
                    val angle = fragment.rotation
                    val rotateImageView = fragment.binding.rotateImageView
                    rotateImageView.rotateAngle = angle
                    rotateImageView.invalidate()
                }
            }
        }
    }

    /**
     * A pass started only by a fragment or include change finds no 0x8 bit and only flushes the
     * includes.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0

        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        if (dirtyFlags and 0x8L != 0L) {
            ivFirst.setOnClickListener(this.backListener)
            ivSecond.setOnClickListener(this.rotateLeftListener)
            ivThird.setOnClickListener(this.rotateRightListener)
            includedToolbar.setBackgroundColor(ViewDataBinding.getColorFromResource(root, 2131100535))
            CommonUtils.setViewFromId(root, 2131099796, includedToolbar)
            CommonUtils.setTextFromResource(root, 2131952398, includedToolbar)
        }
        executeBindingsOn(includedToolbar)
        executeBindingsOn(includedHeader)
    }

    companion object {
        /**
         * Size 10 matches mapBindings. Entry 0 means both layouts sit directly under the root, in
         * slots 4 and 5.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(10)

        @JvmField
        val viewsWithIds: SparseIntArray

        init {
            includedLayouts.setIncludes(
                0,
                arrayOf(
                    "view_toolbar",
                    "view_line_shadow_bottom"
                ),
                intArrayOf(
                    4,
                    5
                ),
                intArrayOf(
                    2131493143,
                    2131493133
                )
            )
            viewsWithIds = SparseIntArray()
            viewsWithIds.put(2131296511, 6)
            viewsWithIds.put(2131296480, 7)
            viewsWithIds.put(2131297473, 8)
            viewsWithIds.put(2131297116, 9)
        }
    }
}
