/*
 * Gathers static helpers: drawable calls that act directly on API 23 and newer and fall back to
 * cached reflection or manual recursion below it, a NavController lookup for a fragment, a
 * hex-to-byte decoder and a date parser. The date parser scans its input token by token with
 * findDelimiterIndex, tries time, day, month and year patterns on each token, then checks ranges
 * and builds a UTC timestamp. The reflection helpers share the cached Method fields and their
 * checked flags, which are filled on first use and kept for later calls.
 */
package app.compat3

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.dateparsing.DatePatterns
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.TintAwareDrawable
import androidx.core.graphics.drawable.WrappedDrawable
import app.drawablecompat.TintWrapperDrawable
import okhttp3.internal.UTC
import java.io.UnsupportedEncodingException
import java.lang.reflect.Method
import java.util.GregorianCalendar
import java.util.Locale

object DrawableCompatUtils {

    /**
     * A Checked flag becomes true after the first lookup attempt, whether or not the method was
     * found, so each lookup runs at most once.
     */
    var setLayoutDirectionMethod: Method? = null
    var setLayoutDirectionChecked = false
    var getLayoutDirectionMethod: Method? = null
    var getLayoutDirectionChecked = false

    /**
     * Below API 23 the outer filter is cleared and then each child reached through inset, wrapper
     * and container types is cleared too, skipping null states and children; on 23 and newer only
     * the outer call is made.
     */
    fun clearColorFilterRecursive(drawable: Drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            drawable.clearColorFilter()
            return
        }

        drawable.clearColorFilter()

        when (drawable) {
            is InsetDrawable -> clearColorFilterRecursive(drawable.drawable)
            is WrappedDrawable -> clearColorFilterRecursive(drawable.wrappedDrawable)
            is DrawableContainer -> {
                val constantState = drawable.constantState as DrawableContainer.DrawableContainerState?
                if (constantState != null) {
                    for (i in 0 until constantState.childCount) {
                        constantState.getChild(i)?.let {
                            clearColorFilterRecursive(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the index of the first character in str from start up to length whose class matches
     * the request, or length if none does. Token characters are letters, digits, colon, control
     * characters other than tab, and characters from DEL upward. With delimiter false it finds the
     * next token character; with true it finds the next non-token character, which ends the token.
     * Example: for "Wed, 09", false from 0 returns 0 and true from 1 returns 3, the comma.
     */
    fun findDelimiterIndex(start: Int, length: Int, str: String, delimiter: Boolean): Int {
        var i = start
        while (i < length) {
            val ch = str[i++]
            if ((ch < ' ' && ch != '\t' || ch >= '\u007f' || ch <= '9' && ch >= '0' ||
                        ch <= 'z' && ch >= 'a' || ch <= 'Z' && ch >= 'A' || ch == ':') == !delimiter) {
                // i has already moved past ch, so the match is at i - 1.
                return i - 1
            }
        }
        return length
    }

    /**
     * Walks up the parent chain, checking at each level the fragment itself and its parent
     * manager's primary navigation fragment for a NavHostFragment. If none is found, the
     * fragment's view is tried, then the decor view of a DialogFragment's window, and otherwise
     * IllegalStateException is thrown.
     */
    fun findNavController(fragment: Fragment): NavController {
        var currentFragment: Fragment? = fragment

        while (currentFragment != null) {
            if (currentFragment is NavHostFragment) {
                return currentFragment.navController
            }

            val primaryNavFragment = currentFragment.parentFragmentManager.primaryNavigationFragment
            if (primaryNavFragment is NavHostFragment) {
                return primaryNavFragment.navController
            }

            currentFragment = currentFragment.parentFragment
        }

        fragment.view?.let {
            return Navigation.findNavController(it)
        }
        val dialogFragment = fragment as? DialogFragment
        val view = dialogFragment?.dialog?.window?.decorView
        if (view != null) {
            return Navigation.findNavController(view)
        } else {
            throw IllegalStateException("Fragment $fragment does not have a NavController set")
        }
    }

    /**
     * Below API 23 the method is called by reflection, and 0 is returned when it cannot be found
     * or invoked.
     */
    fun getLayoutDirectionViaReflection(drawable: Drawable): Int {
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable.layoutDirection
        }

        if (!getLayoutDirectionChecked) {
            try {
                getLayoutDirectionMethod = Drawable::class.java.getDeclaredMethod("getLayoutDirection")
                getLayoutDirectionMethod?.isAccessible = true
            } catch (e: NoSuchMethodException) {
                Log.i("DrawableCompat", "Failed to retrieve getLayoutDirection() method", e)
            }
            getLayoutDirectionChecked = true
        }

        val method = getLayoutDirectionMethod ?: return 0
        return try {
            method.invoke(drawable) as Int
        } catch (e: Exception) {
            Log.i("DrawableCompat", "Failed to invoke getLayoutDirection() via reflection", e)
            // Because the checked flag stays true, dropping the handle makes every later call
            // return 0 without a new lookup.
            getLayoutDirectionMethod = null
            0
        }
    }

    /**
     * Decodes pairs of hex digits into bytes regardless of case; null or empty input gives an
     * empty array, and a trailing odd digit is ignored since byteCount is length / 2. Example:
     * "1aff" becomes "1AFF"; "1","A" give 0x10 xor 0x0A = 0x1A and "F","F" give 0xF0 xor 0x0F =
     * 0xFF. A bad digit ends the loop through a caught exception, leaving earlier bytes set and
     * the rest zero.
     */
    fun hexStringToByteArray(hexadecimal: String?): ByteArray {
        if (TextUtils.isEmpty(hexadecimal)) {
            return byteArrayOf()
        }

        val upperHex = hexadecimal!!.uppercase(Locale.ENGLISH)
        val byteCount = upperHex.length / 2
        val result = ByteArray(byteCount)

        try {
            val hexBytes = upperHex.toByteArray(charset("UTF-8"))
            for (index in 0 until byteCount) {
                val position = index * 2
                // Each pair of hex digits becomes one byte: high nibble shifted, low nibble xor-ed in
                val high = (java.lang.Byte.decode("0x" + String(byteArrayOf(hexBytes[position]), charset("UTF-8"))).toInt() shl 4).toByte()
                result[index] = (high.toInt() xor java.lang.Byte.decode("0x" + String(byteArrayOf(hexBytes[position + 1]), charset("UTF-8"))).toInt()).toByte()
            }

        } catch (e: UnsupportedEncodingException) {
            Log.e("HexUtil", "hex string 2 byte UnsupportedEncodingException or NumberFormatException : " + e.message)
        } catch (e: NumberFormatException) {
            Log.e("HexUtil", "hex string 2 byte UnsupportedEncodingException or NumberFormatException : " + e.message)
        } catch (e: Exception) {
            Log.e("HexUtil", "byte array 2 hex string exception : " + e.message)
        }

        return result
    }

    /**
     * Reads the first length characters of str as separate date tokens in any order and returns
     * epoch milliseconds in UTC. A missing or out-of-range field fails a require and throws
     * IllegalArgumentException.
     */
    fun parseDate(length: Int, str: String): Long {
        var pos = findDelimiterIndex(0, length, str, false)
        val matcher = DatePatterns.TIME_PATTERN.matcher(str)
        var year = -1
        var hour = -1
        var dayOfMonth = -1
        var month = -1
        var minute = -1
        var second = -1

        while (pos < length) {
            val end = findDelimiterIndex(pos + 1, length, str, true)
            matcher.region(pos, end)

            // A field is tried only while it is still -1, so a later token that also fits an
            // already filled pattern is offered to the remaining patterns.
            if (hour == -1 && matcher.usePattern(DatePatterns.TIME_PATTERN).matches()) {
                hour = matcher.group(1).toInt()
                minute = matcher.group(2).toInt()
                second = matcher.group(3).toInt()
            } else if (dayOfMonth == -1 && matcher.usePattern(DatePatterns.DAY_OF_MONTH_PATTERN).matches()) {
                dayOfMonth = matcher.group(1).toInt()
            } else if (month == -1 && matcher.usePattern(DatePatterns.MONTH_PATTERN).matches()) {
                val monthString = matcher.group(1).lowercase(Locale.US)
                // Month index is derived from the position of the name inside the month pattern
                month = DatePatterns.MONTH_PATTERN.pattern().indexOf(monthString) / 4
            } else if (year == -1 && matcher.usePattern(DatePatterns.YEAR_PATTERN).matches()) {
                year = matcher.group(1).toInt()
            }

            pos = findDelimiterIndex(end + 1, length, str, false)
        }

        // Two-digit years widen: "95" becomes 1995 and "05" becomes 2005. A year still at -1 fails
        // the 1601 check.
        if (year in 70..99) year += 1900
        if (year in 0..69) year += 2000
        require(year >= 1601)

        require(month != -1)
        require(dayOfMonth in 1..31)
        require(hour in 0..23)
        require(minute in 0..59)
        require(second in 0..59)

        // The numbers passed to set are the Calendar constants for year, month, day of month, hour
        // of day, minute, second and millisecond. With leniency off, a date that does not exist,
        // such as day 31 of a 30-day month, makes timeInMillis throw instead of rolling over.
        val calendar = GregorianCalendar(UTC)
        calendar.isLenient = false
        calendar.set(1, year)
        calendar.set(2, month - 1)
        calendar.set(5, dayOfMonth)
        calendar.set(11, hour)
        calendar.set(12, minute)
        calendar.set(13, second)
        calendar.set(14, 0)
        return calendar.timeInMillis
    }

    /**
     * Works like getLayoutDirectionViaReflection: below API 23 a cached reflective call returns
     * true only when the invoke succeeds, and after a failed invoke later calls return false at
     * once.
     */
    fun setLayoutDirectionViaReflection(drawable: Drawable, layoutDirection: Int): Boolean {
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable.setLayoutDirection(layoutDirection)
        }

        if (!setLayoutDirectionChecked) {
            try {
                setLayoutDirectionMethod = Drawable::class.java.getDeclaredMethod("setLayoutDirection", Int::class.javaPrimitiveType)
                setLayoutDirectionMethod?.isAccessible = true
            } catch (e: NoSuchMethodException) {
                Log.i("DrawableCompat", "Failed to retrieve setLayoutDirection(int) method", e)
            }
            setLayoutDirectionChecked = true
        }

        val method = setLayoutDirectionMethod ?: return false
        return try {
            method.invoke(drawable, layoutDirection)
            true
        } catch (e: Exception) {
            Log.i("DrawableCompat", "Failed to invoke setLayoutDirection(int) via reflection", e)
            setLayoutDirectionMethod = null
            false
        }
    }


    fun setLayoutDirectionCompat(drawableCompat: Drawable, layoutDirection: Int) {
        DrawableCompat.setLayoutDirection(drawableCompat, layoutDirection)
    }

    fun setTintList(drawable: Drawable, tint: ColorStateList?) {
        DrawableCompat.setTintList(drawable, tint)
    }

    fun setTintMode(drawable: Drawable, tintMode: PorterDuff.Mode?) {
        DrawableCompat.setTintMode(drawable, tintMode)
    }

    /** wrapForTinting under the name app.ui.drag.ViewDragCallback calls it by. */
    fun wrap(drawable: Drawable): Drawable = wrapForTinting(drawable)

    /**
     * Below API 23, a drawable that does not implement TintAwareDrawable is wrapped in a new
     * TintWrapperDrawable. The wrapper's state comes from copyState before the drawable is
     * attached, and TintWrapperDrawable.onWrapped runs afterwards.
     */
    fun wrapForTinting(drawable: Drawable): Drawable {
        return if (Build.VERSION.SDK_INT >= 23) {
            drawable
        } else if (drawable !is TintAwareDrawable) {
            TintWrapperDrawable().apply {
                this.state = copyState()
                setDrawable(drawable)
            }.also {
                TintWrapperDrawable.onWrapped()
            }
        } else {
            drawable
        }
    }
}
