package app.adapter

import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior

/**
 * The state that AppBarLayout and SwipeDismissBehavior keep to themselves and that TaggedAdapter's
 * copies of their insets listener and dismiss action read and write: the insets the bar kept, its top
 * inset, and the behaviour's swipe direction. Material has no public accessor for them.
 */
private val lastInsetsField = AppBarLayout::class.java.getDeclaredField("lastInsets").apply { isAccessible = true }

internal var AppBarLayout.lastInsets: WindowInsetsCompat?
    get() = lastInsetsField.get(this) as WindowInsetsCompat?
    set(value) = lastInsetsField.set(this, value)

/** The kept insets' top, 0 without insets (as AppBarLayout computes it). */
internal fun AppBarLayout.getTopInset(): Int = lastInsets?.systemWindowInsetTop ?: 0

internal val SwipeDismissBehavior<*>.swipeDirection: Int
    get() = SwipeDismissBehavior::class.java.getDeclaredField("swipeDirection").apply { isAccessible = true }.getInt(this)
