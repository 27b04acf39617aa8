/*
 * Holds a cafeteria's name with its start and end times as strings and gives it value semantics,
 * so two instances with the same three strings are equal, hash alike and print alike.
 */
package app.order.model

class CafeteriaForFlow(
    val name: String,
    val startTime: String,
    val endTime: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CafeteriaForFlow) return false
        if (this.name != other.name) return false
        if (this.startTime != other.startTime) return false
        if (this.endTime != other.endTime) return false
        return true
    }

    /**
     * Folds the three string hashes in field order with the multiplier 31, over the same fields
     * equals compares, so equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var hash = this.name.hashCode()
        hash = 31 * hash + this.startTime.hashCode()
        return 31 * hash + this.endTime.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder("CafeteriaForFlow(name=")
        sb.append(this.name)
        sb.append(", startTime=")
        sb.append(this.startTime)
        sb.append(", endTime=")
        sb.append(this.endTime)
        sb.append(")")
        return sb.toString()
    }
}
