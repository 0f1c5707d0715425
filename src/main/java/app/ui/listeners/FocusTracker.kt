package app.ui.listeners

import android.view.View

/**
 * Mirrors a field's focus on its frame view: focused shows as selected, active as activated. A
 * click (DispatchClickListener kind 1) resets it; losing focus deactivates it and drops any pending
 * change (DispatchFocusListener kind 1).
 */
class FocusTracker(@JvmField val frame: View?) {
    @JvmField
    var focused = false

    @JvmField
    var pending = false

    private var active = false

    fun setActive(active: Boolean) {
        this.active = active
        refresh()
    }

    fun reset() {
        pending = false
        setActive(true)
    }

    fun refresh() {
        frame?.isSelected = focused
        frame?.isActivated = active
    }
}
