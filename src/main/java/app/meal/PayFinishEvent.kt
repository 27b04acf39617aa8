/*
 * Defines a calendar event reporting a finished payment for an order, with a success flag and an
 * optional message.
 */
package app.meal

data class PayFinishEvent(
    val isTakeaway: Boolean,
    val orderNo: String,
    val success: Boolean,
    val message: String?
) : CalendarEvent
