/*
 * Groups stateless helpers for parsing and formatting amounts, tinting drawables, reading a
 * CompoundButton's button drawable and turning a file into a shareable Uri. The tint helpers
 * choose between DrawableCompat calls and direct drawable changes by API level. getButtonDrawable
 * shares fieldResolved and buttonDrawableField across calls, so the reflective lookup runs only
 * while fieldResolved is false. getShareableUri tries a chain of fallbacks, and each one is
 * entered only when the one before it throws.
 */
package app.util3

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.CompoundButton
import androidx.core.content.FileProvider
import java.nio.file.Files as FileUtils
import com.huawei.hms.locationSdk.A_2
import androidx.core.graphics.drawable.DrawableCompat as DrawableTintHelper
import androidx.core.widget.CompoundButtonCompat as DrawableTintCompat
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.lang.reflect.Field
import java.nio.file.Paths
import java.nio.file.attribute.FileAttribute
import java.text.DecimalFormat
import java.text.NumberFormat

object CompatUtils {
    /**
     * Set to true after the first reflective lookup, whether or not it found the field, so a
     * failed lookup is not repeated.
     */
    @JvmField
    var fieldResolved = false

    @JvmField
    var buttonDrawableField: Field? = null

    /**
     * Cuts at the first "?", so "img/a.png?v=2" becomes "img/a.png"; a string without one comes
     * back unchanged.
     */
    @JvmStatic
    fun stripQuery(value: String?): String? {
        if (value == null) return null
        return if (value.contains("?")) value.substring(0, value.indexOf("?")) else value
    }

    /**
     * Removes every "$" and "," before parsing, so "$1,234.50" gives 1234.5; null, an empty string
     * or other unparsable text gives 0.0.
     */
    @JvmStatic
    fun parseAmount(value: String?): Double {
        if (value == null) return 0.0
        return try {
            value.replace("[$,]".toRegex(), "").toDouble()
        } catch (_: NumberFormatException) {
            0.0
        }
    }

    /**
     * Uses the same cleaning as parseAmount, but unparsable text yields null, so callers can tell
     * a bad amount from a real zero.
     */
    @JvmStatic
    fun parseAmountOrNull(value: String?): Double? {
        if (value == null) return null
        return try {
            value.replace("[$,]".toRegex(), "").toDouble()
        } catch (_: NumberFormatException) {
            null
        }
    }

    /**
     * Uses the default locale's currency pattern with the symbol blanked; null formats as 0.0, and
     * in a locale with comma grouping and two decimals 1234.5 becomes "1,234.50".
     */
    @JvmStatic
    fun formatCurrency(value: Double?): String {
        val amount = value ?: 0.0
        val format = NumberFormat.getCurrencyInstance()
        val symbols = (format as DecimalFormat).decimalFormatSymbols
        symbols.currencySymbol = ""
        format.decimalFormatSymbols = symbols
        return format.format(amount)
    }

    /**
     * A null drawable returns null. With a tint list, the result is a wrapped, mutated drawable
     * with tintMode applied when one is given. Without a tint list, the drawable is mutated in
     * place below API 23 and returned untouched on later versions.
     */
    @JvmStatic
    fun tintDrawable(
        drawable: Drawable?,
        tint: ColorStateList?,
        tintMode: PorterDuff.Mode?
    ): Drawable? {
        val shouldTint = Build.VERSION.SDK_INT < 23
        return when {
            drawable == null -> null
            tint != null -> {
                val wrapped = DrawableTintHelper.wrap(drawable).mutate()
                if (tintMode != null) {
                    DrawableTintHelper.setTintMode(wrapped, tintMode)
                }
                wrapped
            }

            shouldTint -> {
                drawable.mutate()
                drawable
            }

            else -> drawable
        }
    }

    @JvmStatic
    fun getButtonDrawable(button: CompoundButton): Drawable? {
        if (Build.VERSION.SDK_INT >= 23) {
            return DrawableTintCompat.getButtonDrawable(button)
        }

        if (!fieldResolved) {
            try {
                buttonDrawableField =
                    CompoundButton::class.java.getDeclaredField("mButtonDrawable").apply {
                        isAccessible = true
                    }
            } catch (e: NoSuchFieldException) {
                Log.i("CompoundButtonCompat", "Failed to retrieve mButtonDrawable field", e)
            }
            fieldResolved = true
        }

        val field = buttonDrawableField ?: return null
        return try {
            field.get(button) as Drawable?
        } catch (e: IllegalAccessException) {
            Log.i("CompoundButtonCompat", "Failed to get button drawable via reflection", e)
            buttonDrawableField = null
            null
        }
    }

    /**
     * Only a ColorDrawable (as a single-colour list) or, on API 29 and up, a
     * ColorStateListDrawable yields a list; anything else, including null, gives null.
     */
    @JvmStatic
    fun getTintColorList(drawable: Drawable?): ColorStateList? {
        return if (drawable is ColorDrawable) {
            ColorStateList.valueOf(drawable.color)
        } else if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
            drawable.colorStateList
        } else {
            null
        }
    }

    /**
     * Color.TRANSPARENT means remove the tint. On API 21 only, a SRC_IN colour filter is set or
     * cleared instead of a tint.
     */
    @JvmStatic
    fun setTintColor(drawable: Drawable, color: Int) {
        val hasColor = color != Color.TRANSPARENT
        if (Build.VERSION.SDK_INT == 21) {
            if (hasColor) {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            } else {
                drawable.colorFilter = null
            }
        } else if (hasColor) {
            DrawableTintHelper.setTint(drawable, color)
        } else {
            DrawableTintHelper.setTintList(drawable, null)
        }
    }

    @JvmStatic
    fun getShareableUri(context: Context, file: File): Uri {
        // This authority, produced by A_2.g from the package name and this suffix, is used for
        // every FileProvider call below.
        val authority = A_2.g(context.packageName, ".cropper.fileprovider")

        try {
            Log.i("AIC", "Try get URI for scope storage - content://")
            return FileProvider.getUriForFile(context, authority, file)
        } catch (e: Exception) {
            try {
                Log.e("AIC", e.message.toString())

                Log.w(
                    "AIC",
                    "ANR Risk -- Copying the file the location cache to avoid 'external-files-path' bug for N+ devices"
                )
                // The copy keeps the original file name, so an earlier copy with that name in this
                // folder is overwritten.
                val shareDirectory = File(context.cacheDir, "CROP_LIB_CACHE")
                shareDirectory.mkdirs()
                val newFile = File(shareDirectory, file.name)
                var inputStream: FileInputStream? = null
                var outputStream: FileOutputStream? = null
                try {
                    inputStream = FileInputStream(file)
                    outputStream = FileOutputStream(newFile)
                    copyStream(inputStream, outputStream)
                    Log.i(
                        "AIC",
                        "Completed Android N+ file copy. Attempting to return the cached file"
                    )
                    return FileProvider.getUriForFile(context, authority, newFile)
                } catch (ex: Exception) {
                    Log.e("AIC", ex.message.toString())
                    Log.i("AIC", "Trying to provide URI manually")
                    val path = "content://$authority/files/my_images/"
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        FileUtils.createDirectories(Paths.get(path), *emptyArray<FileAttribute<*>>())
                    } else {
                        val folder = File(path)
                        if (!folder.exists()) {
                            folder.mkdirs()
                        }
                    }
                    return Uri.parse(path + file.name)
                } finally {
                    inputStream?.close()
                    outputStream?.close()
                }
            } catch (e1: Exception) {
                Log.e("AIC", e1.message.toString())
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    val extCacheDir = context.externalCacheDir
                    if (extCacheDir != null) {
                        try {
                            Log.i("AIC", "Use External storage, do not work for OS 29 and above")
                            // A File built from a parent and an absolute child joins the two
                            // paths, so /ext/cache with /data/x.jpg gives /ext/cache/data/x.jpg.
                            val fileDirectory = File(extCacheDir.path, file.absolutePath)
                            return Uri.fromFile(fileDirectory)
                        } catch (e2: Exception) {
                            Log.e("AIC", e2.message.toString())
                        }
                    }
                }

                Log.i("AIC", "Try get URI using file://")
                return Uri.fromFile(file)
            }
        }
    }
}
