package adapter

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.databinding.ViewToolbarBinding

/**
 * Binding adapters for the shared toolbar (view_toolbar): its back icon, its colour and its title,
 * each given as a resource id and resolved against the screen's root view.
 */
object ToolbarBindingAdapters {
    @JvmStatic
    fun setToolbarIcon(root: View, drawableRes: Int, toolbar: ViewToolbarBinding) {
        toolbar.setBackIcon(AppCompatResources.getDrawable(root.context, drawableRes))
    }

    @JvmStatic
    fun setToolbarColor(root: View, colorRes: Int, toolbar: ViewToolbarBinding) {
        toolbar.setColor(ContextCompat.getColor(root.context, colorRes))
    }

    @JvmStatic
    fun setToolbarTitle(root: View, stringRes: Int, toolbar: ViewToolbarBinding) {
        toolbar.setTitle(root.context.getString(stringRes))
    }
}
