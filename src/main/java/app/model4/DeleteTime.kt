/*
 * Pairs an Int nanos count with seconds kept as a String, with value equality over both fields.
 */
package app.model4

class DeleteTime(val nanos: Int, val seconds: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteTime) return false

        if (nanos != other.nanos) return false
        if (seconds != other.seconds) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: nanos 5 with seconds "7" gives 31*5 + "7".hashCode() = 155 + 55 = 210.
        var result = nanos.hashCode()
        result = 31 * result + seconds.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeleteTime(nanos=$nanos, seconds=$seconds)"
    }
}
