package app.ui

/** An action that a binding hands to a view or a link in a text, run when it is tapped. */
fun interface Action {
    fun onClick()
}
