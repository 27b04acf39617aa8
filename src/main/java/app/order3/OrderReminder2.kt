/*
 * Per-meal-plan reminder setting with a minute count and an on/off flag; toString prints it as
 * OrderReminder.
 */
package app.order3

data class OrderReminder2(
    val mealPlanId: String,
    val mealPlanName: String,
    val minutesBefore: Int,
    val onOff: Boolean
) {
    override fun toString(): String =
        "OrderReminder(mealPlanId=$mealPlanId, mealPlanName=$mealPlanName, minutesBefore=$minutesBefore, onOff=$onOff)"
}
