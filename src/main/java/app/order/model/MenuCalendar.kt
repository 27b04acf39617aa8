/*
 * Ties a meal plan id, a menu calendar id and a date to an opening time; equality and hashing span
 * all four, so calendars differing only in open time are not equal.
 */
package app.order.model

class MenuCalendar(
    val mealPlanId: String,
    val menuCalendarId: String,
    val date: String,
    val openTime: MenuOpenTime
) {
    override fun equals(other: Any?): Boolean {
        // openTime compares through MenuOpenTime.equals, which checks only its five strings.
        return this === other || (other is MenuCalendar && this.mealPlanId == other.mealPlanId &&
                                  this.menuCalendarId == other.menuCalendarId &&
                                  this.date == other.date && this.openTime == other.openTime)
    }

    override fun hashCode(): Int {
        return (((31 * mealPlanId.hashCode() +
                  menuCalendarId.hashCode()) * 31 + date.hashCode()) * 31 + openTime.hashCode())
    }

    override fun toString(): String {
        return ("MenuCalendarV1(mealPlanId=" + mealPlanId + ", menuCalendarId=" +
                menuCalendarId + ", date=" + date + ", openTime=" + openTime + ")")
    }
}
