/*
 * Wraps a cart's MenuCalendarInfo, which may be null, so readers must check it.
 */
package app.order3

data class CartAttachInfo(
    val menuCalendarInfo: MenuCalendarInfo?,
)
