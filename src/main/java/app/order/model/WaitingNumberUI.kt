/*
 * Display form of a waiting number: restaurant, loop flag, text and item type.
 */
package app.order.model

import api.input.ItemType

data class WaitingNumberUI(
    val restaurantId: String,
    val isLoopWaitingNumber: Boolean,
    val text: String,
    val type: ItemType
)
