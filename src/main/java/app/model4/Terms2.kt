/*
 * Pairs a flag for whether agreement is required with the optional terms. Both values are
 * compared, and a null terms hashes as 0.
 */
package app.model4

class Terms2(val shouldAgree: Boolean, val terms: Terms3?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Terms2) return false
        if (shouldAgree != other.shouldAgree) return false
        if (terms != other.terms) return false
        return true
    }

    override fun hashCode(): Int {
        var result = shouldAgree.hashCode()
        result = 31 * result + (terms?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the label Terms, not the class name Terms2.
     */
    override fun toString(): String = "Terms(shouldAgree=$shouldAgree, terms=$terms)"
    
}
