package flags

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import java.util.Locale

/** A country's flag: the drawable flag_<code>, or null for a country without one. */
object FlagDrawables {
    fun load(context: Context, countryCode: String?): Drawable? {
        val id = countryCode?.let {
            context.resources.getIdentifier("flag_" + it.lowercase(Locale.ROOT), "drawable", context.packageName)
        } ?: 0
        return if (id == 0) null else ContextCompat.getDrawable(context, id)
    }
}
