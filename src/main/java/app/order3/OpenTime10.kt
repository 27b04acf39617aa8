/*
 * An opening-time slot with close, end, start and meal times, an id and a name, all held as
 * strings; every field except name comes from OpenTimeLike. Equality compares all six fields, so
 * two slots with the same id but different names are unequal.
 */
package app.order3

import app.model3.OpenTimeLike

class OpenTime10(
    override val closeTime:String,
    override val endTime:String,
    override val id:String,
    override val mealTime:String,
    val name:String,
    override val startTime:String
) : OpenTimeLike {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenTime10) return false

        if (closeTime != other.closeTime) return false
        if (endTime != other.endTime) return false
        if (id != other.id) return false
        if (mealTime != other.mealTime) return false
        if (name != other.name) return false
        if (startTime != other.startTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the six fields in constructor order with multiplier 31, matching the fields that
        // equals checks.
        var result = closeTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + mealTime.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + startTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenTime(closeTime=$closeTime, endTime=$endTime, id=$id, mealTime=$mealTime, name=$name, startTime=$startTime)"
    }
}
