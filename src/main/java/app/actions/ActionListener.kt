package app.actions

/** An action that a binding hands to a view, run when the view is tapped. */
fun interface ActionListener {
    fun onAction()
}
