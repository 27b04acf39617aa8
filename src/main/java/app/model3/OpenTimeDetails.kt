/*
 * Holds four times as plain Strings; nothing here parses or orders them.
 */
package app.model3

interface OpenTimeDetails {
    val closeTime: String
    val endTime: String
    val mealTime: String
    val startTime: String
}
