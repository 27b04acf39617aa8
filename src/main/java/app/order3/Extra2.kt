/*
 * Holds a bar code with its quantity description as an immutable value. Equality needs both
 * strings to match, and the hash is 31 * barCode.hashCode() + quantityDesc.hashCode(), for example
 * 3105 for "a" and "b".
 */
package app.order3

class Extra2(
    val barCode: String,
    val quantityDesc: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Extra2) return false

        if (barCode != other.barCode) return false
        if (quantityDesc != other.quantityDesc) return false

        return true
    }

    override fun hashCode(): Int {
        var result = barCode.hashCode()
        result = 31 * result + quantityDesc.hashCode()
        return result
    }

    override fun toString(): String = "Extra(barCode=$barCode, quantityDesc=$quantityDesc)"
}
