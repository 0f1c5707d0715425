package event

/**
 * A value that LiveData carries once: an observer takes it with [getContentIfNotHandled], so a
 * navigation or a message is not repeated when the view is created again.
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    /** The content the first time; null once it has been taken. */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    /** The content, whether or not it has been taken. */
    fun peekContent(): T = content
}
