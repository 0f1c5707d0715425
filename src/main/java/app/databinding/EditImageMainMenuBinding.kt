/*
 * Binds the image editor's main menu layout: it maps views from the inflated hierarchy, gives each
 * clickable view an IndexClickListener carrying a fixed index, and routes those indexes in
 * onItemSelected to actions on the attached MainMenuFragment. Shared state is the mDirtyFlags
 * bitmask, always changed under synchronized(this). Setters and child-change callbacks set bits
 * and request a rebind. executeBindings clears the mask, attaches listeners and toolbar resources
 * only on a full rebind, then runs the included toolbar and line-shadow bindings. Each
 * onItemSelected branch does nothing until setFragment has supplied a fragment.
 */
package app.databinding

import android.graphics.Bitmap
import android.graphics.RectF
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.binding.listener.IndexCallback
import app.binding.listener.IndexClickListener
import app.compat2.CompatHelper
import androidx.databinding.ViewDataBinding.IncludedLayouts
import app.binding.CommonUtils
import com.google.android.material.button.MaterialButton
import com.jsibbold.zoomage.ZoomageView
import com.sg.brasatix.ui.editimage.main.EditImageMode
import com.sg.brasatix.ui.editimage.mainmenu.MainMenuFragment
import fragmentactions.FragmentAction
import mainmenu.MainMenuTask
import mainmenu.RotateDirections
import androidx.navigation.fragment.NavHostFragment

/**
 * The array from mapBindings is read by slot: slot 0 is the root RelativeLayout, and slots 8 and 9
 * hold the included toolbar and shadow bindings; the other casts fill the superclass views.
 */
class EditImageMainMenuBinding private constructor(view: View, os: Array<Any?>) :
    MainMenuBinding(null, view, os[1] as MaterialButton, os[5] as LinearLayout, os[2] as LinearLayout, os[4] as LinearLayout, os[3] as LinearLayout, os[12] as ZoomageView, os[7] as MaterialButton, os[8] as ViewToolbarBinding, os[6] as MaterialButton, os[9] as StubItemBinding), IndexCallback {

    /**
     * mapBindings fills a 14-slot array, covering slots 0 to 13 that includedLayouts and viewIdMap
     * refer to.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 14, includedLayouts, viewIdMap))

    companion object {
        private val includedLayouts: IncludedLayouts = IncludedLayouts(14)
        val viewIdMap: SparseIntArray

        private const val INDEX_LINE_SHADOW = 0
        private const val INDEX_TOOLBAR = 1

        init {
            // Layouts included under root slot 0 land in slots 8 and 9 in this order, which is why
            // the constructor reads the toolbar binding from os[8] and the shadow binding from
            // os[9].
            includedLayouts.setIncludes(0, arrayOf("view_toolbar", "view_line_shadow_bottom"), intArrayOf(8, 9), intArrayOf(2131493143, 2131493133))
            viewIdMap = android.util.SparseIntArray()
            // Views found only by id are placed in slots 10 to 13.
            viewIdMap.put(2131296511, 10)
            viewIdMap.put(2131297473, 11)
            viewIdMap.put(2131296928, 12)
            viewIdMap.put(2131297097, 13)
        }
    }

    // Bits: 1 line shadow, 2 toolbar, 4 fragment, 8 full rebind
    var mDirtyFlags: Long = -1

    /**
     * Each listener field gets a fixed index in init; that index, not the field name, decides
     * which onItemSelected branch runs, e.g. brightnessListener is 6 and redoListener is 8.
     */
    val brightnessListener: IndexClickListener

    val rotateListener: IndexClickListener

    val backListener: IndexClickListener

    val closeListener: IndexClickListener

    val paintListener: IndexClickListener

    val cropListener: IndexClickListener

    val saveListener: IndexClickListener

    val redoListener: IndexClickListener

    init {
        backButton.setTag(null as Any?)
        homeLayout.setTag(null as Any?)
        billLayout.setTag(null as Any?)
        reportLayout.setTag(null as Any?)
        settingsLayout.setTag(null as Any?)
        (os[0] as RelativeLayout).setTag(null as Any?)
        logoutButton.setTag(null as Any?)
        // Registering the included bindings as contained ties them into this binding's rebinding.
        setContainedBinding(toolbar)
        helpButton.setTag(null as Any?)
        setContainedBinding(lineShadow)
        setRootTag(view)
        // Listeners are built before invalidateAll, so the first full rebind has them to attach.
        brightnessListener = IndexClickListener(this, 6)
        rotateListener = IndexClickListener(this, 4)
        backListener = IndexClickListener(this, 1)
        closeListener = IndexClickListener(this, 7)
        paintListener = IndexClickListener(this, 5)
        cropListener = IndexClickListener(this, 3)
        saveListener = IndexClickListener(this, 2)
        redoListener = IndexClickListener(this, 8)
        invalidateAll()
    }

    /**
     * Only variable id 26 is accepted; any other id returns false so the caller knows this layout
     * lacks it. A non-null value that is not a MainMenuFragment throws on the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (26 == variableId) {
            setFragment(variable as MainMenuFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Only bit 4 is set, and executeBindings acts on bit 8 alone, so a new fragment changes no
     * view; it only changes which fragment onItemSelected acts on.
     */
    override fun setFragment(Fragment: MainMenuFragment?) {
        this.fragment = Fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(26)
        super.requestRebind()
    }

    /**
     * Only fieldId 0 marks the toolbar dirty (bit 2) and returns true to request a rebind; any
     * other field id is ignored.
     */
    private fun onChangeToolbar(fieldId: Int): Boolean {
        var result = false
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                result = true
            }
        }
        return result
    }

    fun onChangeLineShadow(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Local field 0 is the line shadow and 1 the toolbar; any other id reports no change.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            INDEX_LINE_SHADOW -> return onChangeLineShadow(fieldId)
            INDEX_TOOLBAR -> return onChangeToolbar(fieldId)
        }
        return false
    }

    /**
     * The owner is passed on to both included bindings as well as this one.
     */
    override fun setLifecycleOwner(LifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(LifecycleOwner)
        toolbar.setLifecycleOwner(LifecycleOwner)
        lineShadow.setLifecycleOwner(LifecycleOwner)
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // Snapshotting and clearing under the lock means changes made during binding set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // After invalidateAll the mask is 8, so listeners and toolbar resources are applied; after
        // only setFragment it is 4, so this block is skipped.
        if (dirtyFlags and 8L != 0L) {
            backButton.setOnClickListener(saveListener)
            homeLayout.setOnClickListener(brightnessListener)
            billLayout.setOnClickListener(cropListener)
            reportLayout.setOnClickListener(paintListener)
            settingsLayout.setOnClickListener(rotateListener)
            logoutButton.setOnClickListener(redoListener)
            CommonUtils.setDrawableFromId(root, 2131231210, toolbar)
            toolbar.setBackgroundColor(ViewDataBinding.getColorFromResource(root, 2131100535))
            CommonUtils.setViewFromId(root, 2131099796, toolbar)
            toolbar.setOnActionClick(backListener)
            CommonUtils.setTextFromResource(root, 2131952337, toolbar)
            helpButton.setOnClickListener(closeListener)
        }
        // The included bindings are run on every pass, whatever the flags.
        executeBindingsOn(toolbar)
        executeBindingsOn(lineShadow)
    }

    /**
     * Pending if this binding has any dirty bit or either included binding reports pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (toolbar.hasPendingBindings()) {
            true
        } else if (lineShadow.hasPendingBindings()) {
            true
        } else {
            false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, since a full rebind covers the narrower bits.
            mDirtyFlags = 8L
        }
        toolbar.invalidateAll()
        lineShadow.invalidateAll()
        super.requestRebind()
    }

    /**
     * Indexes match the listeners built in init: 1 confirm exit, 2 save, 3 crop, 4 rotate, 5
     * paint, 6 brightness, 7 undo, 8 redo.
     */
    override fun onItemSelected(index: Int) {
        when (index) {
            1 -> {
                fragment?.confirmExit()
            }
            2 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    // Ignored while processing or when no edit mode is active
                    if (fragment.model.loading.value != true && fragment.model.mode.value != null) {
                        // Zero finishes at once, a positive count runs MainMenuTask through
                        // CompatHelper, and a negative count does nothing.
                        val editCount = fragment.model.cropIndex
                        if (editCount == 0) {
                            fragment.finishWithResult()
                        } else if (editCount > 0) {
                            CompatHelper(22).execute(FragmentAction(5, fragment), MainMenuTask(fragment, 0))
                        }
                    }
                }
            }
            3 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    // In the crop, paint and brightness branches the mode is set even when the
                    // fragment has no context; only the navigation is skipped.
                    fragment.model.mode.value = EditImageMode.CROP
                    if (fragment.context != null) {
                        val bundle = Bundle()
                        val navController = NavHostFragment.findNavController(fragment)
                        navController.navigate(2131296404, bundle, null, null)
                    }
                }
            }
            4 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    fragment.model.mode.value = EditImageMode.ROTATE
                    if (fragment.context != null) {
                        val binding = fragment.binding
                        val mainImage: ImageView = binding.zoomImage
                        // Bounds of the displayed image in view coordinates
                        val rect = RectF()
                        val imageMatrix = mainImage.imageMatrix
                        val drawable = mainImage.drawable
                        // With no drawable the rect is empty; mapRect then applies the image
                        // matrix, e.g. a 100x50 drawable scaled by 2 and shifted 10 right becomes
                        // (10, 0, 210, 100).
                        rect.set(
                            0.0f,
                            0.0f,
                            drawable?.intrinsicWidth?.toFloat() ?: 0.0f,
                            drawable?.intrinsicHeight?.toFloat() ?: 0.0f
                        )
                        imageMatrix.mapRect(rect)
                        // The mapped bounds are passed to the rotate destination through
                        // RotateDirections.
                        val directions = RotateDirections(rect)
                        NavHostFragment.findNavController(fragment).navigate(directions)
                    }
                }
            }
            5 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    fragment.model.mode.value = EditImageMode.PAINT
                    if (fragment.context != null) {
                        val bundle = Bundle()
                        val navController = NavHostFragment.findNavController(fragment)
                        navController.navigate(2131296405, bundle, null, null)
                    }
                }
            }
            6 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    fragment.model.mode.value = EditImageMode.BRIGHTNESS
                    if (fragment.context != null) {
                        val bundle = Bundle()
                        val navController = NavHostFragment.findNavController(fragment)
                        navController.navigate(2131296403, bundle, null, null)
                    }
                }
            }
            7 -> fragment?.undo()

            8 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    // Logging is skipped when no analytics instance is present.
                    fragment.analyticsHandler.firebaseAnalytics?.logEvent("redo", null)
                    val history = fragment.model.history
                    // Advancing the index, reading the current bitmap and notifying listeners
                    // happen under the history lock, so other code locking history sees them as
                    // one step.
                    val bitmap: Bitmap? = synchronized(history) {
                        history.index++
                        val current = history.current()
                        history.notifyListeners()
                        current
                    }
                    // A recycled bitmap cannot be drawn, so it is not handed to the fragment.
                    if (bitmap != null && !bitmap.isRecycled) {
                        fragment.changeMainBitmap(bitmap, false)
                    }
                }
            }
        }
    }
}
