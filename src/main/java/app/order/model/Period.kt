/*
 * A time span held as end and start strings, equal only when both strings match.
 */
package app.order.model

class Period(
    val end: String,
    val start: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Period) return false
        if (this.end != other.end) return false
        if (this.start != other.start) return false
        return true
    }

    override fun hashCode(): Int {
        // The two fields are weighted differently, so swapping end and start usually changes the
        // hash and always makes the objects unequal.
        return (this.end.hashCode() * 31) + this.start.hashCode()
    }

    override fun toString(): String = "Period(end=" + this.end + ", start=" + this.start + ")"
}
