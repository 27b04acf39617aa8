package app.model3

import api.input.ItemType
import api.input.OperatingStatus

/**
 * Adds nothing to ItemDetail; RestaurantListWithMenuCalendar.summary() returns this type.
 */
interface StatusSummaryInfo {
    val operatingStatus: OperatingStatus
    val text: String
    val type: ItemType
}
