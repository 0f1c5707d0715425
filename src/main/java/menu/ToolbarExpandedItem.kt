package menu

import androidx.appcompat.widget.Toolbar

/**
 * The action view a toolbar has expanded, seen through the toolbar's public API: [expandedItem]
 * is null while none is expanded, and collapsing it collapses the toolbar's action view.
 */
class ToolbarExpandedItem(@JvmField val toolbar: Toolbar) {
    val expandedItem: ActionViewCollapsible?
        get() = if (toolbar.hasExpandedActionView()) ActionViewCollapsible { toolbar.collapseActionView() } else null
}
