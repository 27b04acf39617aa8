/*
 * Holds a deletion timestamp as a string seconds value and an integer nanosecond part; two
 * instances are equal only when both parts match.
 */
package app.model4

class DeleteTime2(
    @JvmField val nanos: Int,
    @JvmField val seconds: String
) {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is DeleteTime2) {
            return false
        }
        val other = obj
        if (this.nanos != other.nanos) {
            return false
        }
        if (this.seconds != other.seconds) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = nanos
        result = 31 * result + seconds.hashCode()
        return result
    }

    /**
     * The text is labelled DeleteTime, not DeleteTime2, so logs show the shorter name.
     */
    override fun toString(): String {
        return "DeleteTime(nanos=" + nanos + ", seconds=" + seconds + ")"
    }
}
