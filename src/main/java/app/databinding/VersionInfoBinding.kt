/*
 * Binds a one-field layout that sets topHeader's text from a formatted string resource on the
 * first pass after each invalidation. It has no variables and observes nothing, since zero local
 * fields are passed to the base constructor.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.phone.CountryCodes

class VersionInfoBinding(
    bindingComponent: Any?,
    view: View,
    @JvmField val topHeader: TextView
) : ViewDataBinding(bindingComponent, view, 0) {

    // dirty flag
    @JvmField
    var dirtyFlags = 0L

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return true
    }

    /**
     * With no local fields registered, no change notification can reach this method, so it returns
     * false.
     */
    public override fun onFieldChange(localFieldId: Int, e_: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0

        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        // Bit 0x1 is set only by invalidateAll, so the text is written once per invalidation and
        // skipped on any other pass.
        if (dirtyFlags and 0x1L != 0L) {
            val context = root.context
            CountryCodes.defaultCountryCode
            TextViewBindingAdapter.setText(
                this.topHeader,
                context.getString(2131951743, "2.3.3")
            )
        }
    }

    /** Public, so the app's mapper can tag the root it builds this binding on. */
    public override fun setRootTag(view: View) {
        super.setRootTag(view)
    }
}
