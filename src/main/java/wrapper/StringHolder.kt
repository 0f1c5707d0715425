/*
 * Wraps a string so that instances compare, hash and print by that string alone.
 */
package wrapper

class StringHolder(val value: String) {

    override fun equals(other: Any?): Boolean = if (other is StringHolder) {
        (value == other.value)
    } else {
        false
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }
}
