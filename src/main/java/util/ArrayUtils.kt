package util

/** Array helpers the clinic detail view models use on their navigation-argument arrays. */
object ArrayUtils {
    /** A new mutable list holding the array's items in order. */
    fun <T> toList(array: Array<T>): MutableList<T> = array.toMutableList()
}
