/*
 * Event for one meal plan's order reminder, carrying its id, a minutesBefore value and on/off. The
 * view model always sends it as user kind ClientMember and collects the result with
 * MealPlanRemindCollector. Equality and hashCode combine all three fields.
 */
package app.login.tips

class ChangeMealPlanSettingEvent(val mealPlanId: String, val minutesBefore: Int, val on: Boolean) :
    app.login.tips.ViewEventSource {
    override fun equals(other: Any?): Boolean {
        if (other is ChangeMealPlanSettingEvent && mealPlanId == other.mealPlanId && minutesBefore == other.minutesBefore && on == other.on) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return (((minutesBefore + (mealPlanId.hashCode() * 31)) * 31) + on.hashCode())
    }

    override fun toString(): String {
        return "ChangeMealPlanSettingEvent(mealPlanId=${mealPlanId}, minutesBefore=${minutesBefore}, on=${on})"
    }
}
