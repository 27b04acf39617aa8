/*
 * Holds a creation timestamp as a seconds value kept as a string plus an integer nanosecond part,
 * with value equality over both parts.
 */
package app.model4

class CreateTime(
    @JvmField val nanos: Int,
    @JvmField val seconds: String
) {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is CreateTime) {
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
        // The nanos value seeds the hash directly, so nanos = 5 gives 155 + seconds.hashCode().
        var result = nanos
        result = 31 * result + seconds.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreateTime(nanos=" + nanos + ", seconds=" + seconds + ")"
    }
}
