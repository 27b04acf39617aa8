/*
 * A string value paired with an optional Color11, compared and hashed on both fields.
 */
package app.order3

class ExtraValue13(
    val color:Color11?,
    val value:String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtraValue13) return false

        if (color != other.color) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // A missing color seeds the hash with 0, so the result is then just value.hashCode().
        var result = color?.hashCode() ?: 0
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExtraValue(color=$color, value=$value)"
    }
}
