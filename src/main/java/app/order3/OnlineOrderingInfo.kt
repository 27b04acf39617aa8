/*
 * Holds only the menu calendar id used for online ordering.
 */
package app.order3

data class OnlineOrderingInfo(
    val menuCalendarId:String
)
