/*
 * A restaurant's waiting number, with flags for calling and for number looping.
 */
package app.order3

data class RestaurantWaitingNumberV1(
    val enableCalling: Boolean,
    val isLoopWaitingNumber: Boolean,
    val restaurantId: String,
    val waitingNumber: Int
)
