/*
 * A fragment navigation destination that also carries a title read from XML, counted in equality
 * and hashing.
 */
package app.navigation2

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.navigation.fragment.FragmentNavigator.Destination as h

class NamedDestination(navigatorProvider: androidx.navigation.NavigatorProvider) : h(navigatorProvider) {

    var title: String? = null



    public override fun onInflate(context: Context, attrs: AttributeSet) {
        super.onInflate(context, attrs)
        // Index 0 is the first attribute of Attrs.NamedDestination; getString gives null when it
        // is unset. The array is read before recycle, as TypedArray requires.
        val a: TypedArray = context.obtainStyledAttributes(attrs, Attrs.NamedDestination, 0, 0)
        title = a.getString(0)
        a.recycle()
    }



    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is NamedDestination) return false
        // Equal only when the base equality holds and the titles match, with two null titles
        // matching.
        return super.equals(other) && title == other.title
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

}
