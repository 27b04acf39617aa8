/*
 * A button type with optional online-ordering info for a consumption map item.
 */
package app.order3

import api.input.ConsumptionMapItemOperatingButtonType

data class OperatingButton(
    val onlineOrderingInfo: OnlineOrderingInfo?,
    val type: ConsumptionMapItemOperatingButtonType
)
