/*
 * Holds a restaurant's waiting number and whether that number loops.
 */
package app.order.model

data class WaitingNumber(
    val restaurantId: String,
    val waitingNumber: Int,
    val isLoopWaitingNumber: Boolean,
)
