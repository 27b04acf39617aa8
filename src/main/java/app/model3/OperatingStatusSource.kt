/*
 * Pairs an OperatingStatus and an ItemType with text; StatusSummaryInfo has the same shape but is
 * unrelated.
 */
package app.model3

import api.input.ItemType
import api.input.OperatingStatus

interface OperatingStatusSource {
    val operatingStatus: OperatingStatus
    val text: String
    val type: ItemType
}
