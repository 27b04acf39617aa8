/*
 * Has the same four String times as OpenTimeDetails, and, unlike OpenTimeLike, no id.
 */
package app.model3

interface OpenTimeSlot {
    val closeTime: String
    val endTime: String
    val mealTime: String
    val startTime: String
}
