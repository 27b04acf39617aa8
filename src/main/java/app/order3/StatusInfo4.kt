/*
 * Combines an operating status, display text and item type, and serves both StatusSummaryInfo and
 * OperatingStatusSource.
 */
package app.order3

import api.input.ItemType
import api.input.OperatingStatus
import app.model3.OperatingStatusSource
import app.model3.StatusSummaryInfo

data class StatusInfo4(
    override val operatingStatus: OperatingStatus,
    override val text: String,
    override val type: ItemType,
) :  StatusSummaryInfo, OperatingStatusSource {
    override fun toString(): String =
        "StatusInfo(operatingStatus=$operatingStatus, text=$text, type=$type)"
}
