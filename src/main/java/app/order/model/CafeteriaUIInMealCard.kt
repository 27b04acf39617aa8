/*
 * Describes how one cafeteria shows inside a meal card. It records whether this is the first
 * available card, an optional from and to time each with a count of days before, and the total and
 * ready order counts. Instances are plain values, equal only when all seven fields match.
 */
package app.order.model

class CafeteriaUIInMealCard(
    val isFirstAvailableCard: Boolean,
    val fromTime: String?,
    val fromDayBefore: Int,
    val toTime: String?,
    val toDayBefore: Int,
    val orderCount: Int,
    val readyOrderCount: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CafeteriaUIInMealCard) return false
        if (this.isFirstAvailableCard != other.isFirstAvailableCard) return false
        if (this.fromTime != other.fromTime) return false
        if (this.fromDayBefore != other.fromDayBefore) return false
        if (this.toTime != other.toTime) return false
        if (this.toDayBefore != other.toDayBefore) return false
        if (this.orderCount != other.orderCount) return false
        if (this.readyOrderCount != other.readyOrderCount) return false
        return true
    }

    /**
     * Starts from the Boolean's hash and folds in each field with 31 * hash + next. Ints enter as
     * themselves and a null fromTime or toTime enters as 0, so a card with both times null still
     * hashes without error.
     */
    override fun hashCode(): Int {
        var hash = this.isFirstAvailableCard.hashCode()
        hash = 31 * hash + (this.fromTime?.hashCode() ?: 0)
        hash = 31 * hash + this.fromDayBefore
        hash = 31 * hash + (this.toTime?.hashCode() ?: 0)
        hash = 31 * hash + this.toDayBefore
        hash = 31 * hash + this.orderCount
        return 31 * hash + this.readyOrderCount
    }

    /**
     * Prints every field by name in declaration order; StringBuilder.append shows a null time as
     * "null".
     */
    override fun toString(): String {
        val sb = StringBuilder("CafeteriaUIInMealCard(isFirstAvailableCard=")
        sb.append(this.isFirstAvailableCard)
        sb.append(", fromTime=")
        sb.append(this.fromTime)
        sb.append(", fromDayBefore=")
        sb.append(this.fromDayBefore)
        sb.append(", toTime=")
        sb.append(this.toTime)
        sb.append(", toDayBefore=")
        sb.append(this.toDayBefore)
        sb.append(", orderCount=")
        sb.append(this.orderCount)
        sb.append(", readyOrderCount=")
        sb.append(this.readyOrderCount)
        sb.append(")")
        return sb.toString()
    }
}
