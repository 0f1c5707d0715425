package app.ui.drag

import app.compat3.DrawableCompatUtils
import app.platform.SdkChecks
import app.compat3.DrawableCompatUtils as DrawableTintHelper
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.ImageView
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import java.util.Arrays
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

/**
 * Drag callback with no-op defaults for the optional hooks. The companion object holds
 * static helpers for icon tinting, scale types, class lookups and instant-app detection.
 */
abstract class ViewDragCallback {
    /**
     * Called when the drag state changes.
     *
     * @param state The new drag state
     */
    abstract fun onViewDragStateChanged(state: Int)

    /**
     * Called when a child view is captured. Does nothing by default.
     *
     * @param capturedChild Child view that was captured
     * @param activePointerId Pointer id tracking the child capture
     */
    open fun onViewCaptured(capturedChild: View?, activePointerId: Int) {}

    /**
     * Called when the captured child view is released.
     *
     * @param releasedChild The captured child view now being released
     * @param xvel X velocity of the pointer
     * @param yvel Y velocity of the pointer
     */
    abstract fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float)

    /**
     * Called when an edge has been touched. Does nothing by default.
     *
     * @param edgeFlags A combination of edge flags describing the edge(s) currently touched
     */
    open fun onEdgeTouched(edgeFlags: Int) {}

    /**
     * Called when an edge may become locked. Does nothing by default.
     *
     * @param edgeFlags A combination of edge flags describing the edge(s) locked
     */
    open fun onEdgeLocked(edgeFlags: Int) {}

    /**
     * Called when the given child has moved as a result of being dragged.
     *
     * @param capturedChild The child view that moved in response to being dragged
     * @param left          The new translated x of the child view
     * @param top           The new translated y of the child view
     */
    abstract fun onViewMoved(capturedChild: View, left: Int, top: Int)

    /**
     * Return the magnitude of a draggable child view's horizontal range of motion in pixels.
     *
     * @param child Child view to check
     * @return range of horizontal motion in pixels, 0 by default
     */
    open fun getViewHorizontalDragRange(child: View?): Int {
        return 0
    }

    /**
     * Return the magnitude of the vertical range of motion in pixels.
     *
     * @return range of vertical motion in pixels, 0 by default
     */
    open fun getViewVerticalDragRange(): Int {
        return 0
    }

    /**
     * Returns the horizontal position to use for the given child.
     *
     * @param child Child view being dragged
     * @param left Proposed x position
     */
    abstract fun clampHorizontal(child: View, left: Int): Int

    /**
     * Returns the vertical position to use for the given child.
     *
     * @param child Child view being dragged
     * @param top Proposed y position
     */
    abstract fun clampVertical(child: View, top: Int): Int

    /**
     * Decides whether the given child may be captured.
     *
     * @param child Child the user is attempting to capture.
     * @param pointerId ID of the pointer attempting the capture.
     * @return true if capture should be allowed, false otherwise.
     */
    abstract fun tryCaptureView(child: View, pointerId: Int): Boolean

    /**
     * Shared static state. Both cache fields are read and written only inside the synchronized
     * isInstantApp, so they always change together.
     */
    companion object {
        @JvmField
        var cachedContext: Context? = null

        /**
         * A null value means no result is cached yet, or the last lookup threw before finishing.
         */
        @JvmField
        var isInstantAppCache: Boolean? = null

        /**
         * Wraps the button's icon and applies the tint, merging the layout's and the
         * button's drawable states for stateful tints.
         */
        @JvmStatic
        fun applyIconTint(
            layout: TextInputLayout,
            button: CheckableImageButton,
            tintList: ColorStateList?,
            tintMode: PorterDuff.Mode?
        ) {
            var drawable: Drawable? = button.drawable
            if (drawable != null) {
                // Wrapping and mutating keeps the tint on this icon's own drawable state, so other
                // users of the same drawable are not tinted.
                drawable = DrawableCompatUtils.wrap(drawable).mutate()
                if (tintList != null && tintList.isStateful) {
                    val layoutState = layout.drawableState
                    val buttonState = button.drawableState
                    val length = layoutState.size
                    // The layout's states come first and the button's follow, e.g. 2 layout states
                    // plus 1 button state give a 3-entry array.
                    val mergedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
                    System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
                    // The stateful list is reduced to one color for the current merged state, so
                    // the icon does not recolor by itself when state changes;
                    // refreshIconDrawableState redoes this.
                    DrawableTintHelper.setTintList(
                        drawable,
                        ColorStateList.valueOf(tintList.getColorForState(mergedState, tintList.defaultColor))
                    )
                } else {
                    DrawableTintHelper.setTintList(drawable, tintList)
                }
                if (tintMode != null) {
                    DrawableTintHelper.setTintMode(drawable, tintMode)
                }
            }
            // The drawable is reset only when wrapping returned a new object. A null drawable
            // stays null, so nothing is set.
            if (button.drawable !== drawable) {
                button.setImageDrawable(drawable)
            }
        }

        @JvmStatic
        fun toScaleType(value: Int): ImageView.ScaleType {
            // Value 4 and any unlisted value, including negatives, fall back to CENTER.
            return when (value) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }
        }

        @JvmStatic
        fun getJavaClass(reference: ClassReference): Class<*> {
            return reference.jClass
        }

        /** Returns the boxed class for primitive types, otherwise the class itself. */
        @JvmStatic
        fun getJavaObjectType(kClass: KClass<*>): Class<*> {
            // The cast assumes a class-based KClass; any other implementation throws
            // ClassCastException.
            var type: Class<*> = (kClass as ClassBasedDeclarationContainer).jClass
            if (!type.isPrimitive) {
                return type
            }
            // These are the Java primitive type names; "void" maps to the Void wrapper.
            when (type.name) {
                "double" -> type = java.lang.Double::class.java
                "int" -> type = java.lang.Integer::class.java
                "byte" -> type = java.lang.Byte::class.java
                "char" -> type = java.lang.Character::class.java
                "long" -> type = java.lang.Long::class.java
                "void" -> type = java.lang.Void::class.java
                "boolean" -> type = java.lang.Boolean::class.java
                "float" -> type = java.lang.Float::class.java
                "short" -> type = java.lang.Short::class.java
                else -> {}
            }
            return type
        }

        /** Detects an instant app, caching the result per application context. */
        @JvmStatic
        @Synchronized
        fun isInstantApp(context: Context): Boolean {
            val applicationContext = context.applicationContext
            val lastContext = cachedContext
            if (lastContext != null) {
                val cached = isInstantAppCache
                // The cached result is reused only for the same application context instance,
                // compared by identity.
                if (cached != null && lastContext === applicationContext) {
                    return cached
                }
            }
            // Cleared first, so if the lookup throws, the next call computes again instead of
            // returning a stale result.
            isInstantAppCache = null
            // Android O and later ask the package manager. Older releases check whether the named
            // runtime class can be loaded.
            val result: Boolean = if (SdkChecks.isAtLeastO()) {
                applicationContext.packageManager.isInstantApp
            } else {
                try {
                    context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                    true
                } catch (e: ClassNotFoundException) {
                    false
                }
            }
            isInstantAppCache = result
            cachedContext = applicationContext
            return result
        }

        /** Walks up the view's parents when no hint is set; nothing is applied. */
        @JvmStatic
        fun resolveInputHint(connection: InputConnection?, info: EditorInfo, view: View) {
            // Runs only when a connection exists and no hint text is set. The loop stops at the
            // first parent that is not a View, or at null.
            if (connection != null && info.hintText == null) {
                var parent = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        /** Re-tints a stateful icon using the merged layout and button drawable states. */
        @JvmStatic
        fun refreshIconDrawableState(
            layout: TextInputLayout,
            button: CheckableImageButton,
            tintList: ColorStateList?
        ) {
            val drawable = button.drawable
            // Only stateful tints need this. The drawable is wrapped again and set on every call.
            if (button.drawable != null && tintList != null && tintList.isStateful) {
                val layoutState = layout.drawableState
                val buttonState = button.drawableState
                val length = layoutState.size
                val mergedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
                System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
                val colorForState = tintList.getColorForState(mergedState, tintList.defaultColor)
                val tinted = DrawableCompatUtils.wrap(drawable).mutate()
                DrawableTintHelper.setTintList(tinted, ColorStateList.valueOf(colorForState))
                button.setImageDrawable(tinted)
            }
        }

        /** Updates focus, click and accessibility flags from the present listeners. */
        @JvmStatic
        fun setIconClickable(button: CheckableImageButton, listener: View.OnLongClickListener?) {
            // Only whether a long-click listener is present matters here; the listener is not
            // attached to the button.
            val hasOnClickListeners = button.hasOnClickListeners()
            val hasLongClickListener = listener != null
            // A long-click listener alone keeps the button focusable and visible to accessibility,
            // but not clickable or pressable.
            val focusable = hasOnClickListeners || hasLongClickListener
            button.isFocusable = focusable
            button.isClickable = hasOnClickListeners
            button.setPressable(hasOnClickListeners)
            button.isLongClickable = hasLongClickListener
            button.importantForAccessibility =
                if (!focusable) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }

        /** Maps a zero-based index to its one-based value, defaulting to 1. */
        @JvmStatic
        fun valueForIndex(index: Int): Int {
            // Index 0..5 maps to 1..6, e.g. index 2 gives 3. Any other index, including negatives,
            // returns 1.
            val values = intArrayOf(1, 2, 3, 4, 5, 6)
            for (i in 0 until 6) {
                val value = values[i]
                val ordinal = value - 1
                if (value == 0) {
                    throw NullPointerException()
                }
                if (ordinal == index) {
                    return value
                }
            }
            return 1
        }
    }
}
