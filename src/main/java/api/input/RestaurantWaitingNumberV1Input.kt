/*
 * Holds a nullable, untyped list of restaurant ids as input.
 */
package api.input

data class RestaurantWaitingNumberV1Input(
    val restaurantIds: List<*>?,
)
