package app.callback

/** The untyped one-argument callback (a Kotlin lambda) that adapters and dialogs hand an item or a choice to. */
typealias ItemCallback = (Any?) -> Any?
