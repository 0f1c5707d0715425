package util

/** Array and list helpers: the clinic detail view models' navigation-argument arrays, the selection lists' items. */
object ArrayUtils {
    /** A new mutable list holding the array's items in order. */
    fun <T> toList(array: Array<T>): MutableList<T> = array.toMutableList()

    /** A new array list holding the list's items in order. */
    @JvmStatic
    fun <T> toArrayList(list: List<T>): ArrayList<T> = ArrayList(list)
}
