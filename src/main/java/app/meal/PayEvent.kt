/*
 * Defines a calendar event that names an order by its number and says whether it is takeaway.
 */
package app.meal

data class PayEvent(val isTakeaway: Boolean, val orderNo: String) : CalendarEvent
