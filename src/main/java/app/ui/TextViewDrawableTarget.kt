package app.ui

import android.graphics.drawable.Drawable
import android.widget.TextView
import app.target.DrawableTarget

class TextViewDrawableTarget(@JvmField val textView: TextView) : DrawableTarget() {

    override fun onLoadCleared(drawable: Drawable?) {
    }

    // Puts the loaded drawable at the start of the text view and keeps its other compound drawables.
    override fun onResourceReady(resource: Any) {
        val loadedDrawable = resource as Drawable
        // setCompoundDrawablesRelative draws with the drawable's current bounds, so without this
        // intrinsic size the new start icon could stay invisible.
        loadedDrawable.setBounds(0, 0, loadedDrawable.intrinsicWidth, loadedDrawable.intrinsicHeight)
        val drawables = textView.compoundDrawablesRelative
        textView.setCompoundDrawablesRelative(loadedDrawable, drawables[1], drawables[2], drawables[3])
    }
}
