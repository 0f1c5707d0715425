package menu

/** An expanded action view that can be collapsed again (the toolbar's collapse button). */
fun interface ActionViewCollapsible {
    fun collapseActionView()
}
