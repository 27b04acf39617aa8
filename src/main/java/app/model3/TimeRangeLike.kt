/*
 * Four String times, the OpenTimeSlot shape without an id.
 */
package app.model3

interface TimeRangeLike {
    val closeTime: String
    val endTime: String
    val mealTime: String
    val startTime: String
}
