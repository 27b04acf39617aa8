/*
 * Pairs an Int nanos count with seconds held as a String. Equality is value-based over both
 * fields, and hashCode is folded from the same two fields.
 */
package app.model4

class PermanentUnregisterTime(val nanos: Int, val seconds: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermanentUnregisterTime) return false

        if (nanos != other.nanos) return false
        if (seconds != other.seconds) return false

        return true
    }

    override fun hashCode(): Int {
        var result = nanos.hashCode()
        // Example: nanos 0 with seconds "1" gives 31*0 + "1".hashCode() = 49.
        result = 31 * result + seconds.hashCode()
        return result
    }

    override fun toString(): String {
        return "PermanentUnregisterTime(nanos=$nanos, seconds=$seconds)"
    }
}
