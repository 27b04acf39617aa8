package app.order.model

import api.input.ItemType

/**
 * A restaurant's waiting-number notice, matched to a RestaurantV1 by snowflakeId.
 */
data class WaitingNumberUi(
    val snowflakeId: String,
    val highlighted: Boolean,
    val text: String,
    val type: ItemType
)
