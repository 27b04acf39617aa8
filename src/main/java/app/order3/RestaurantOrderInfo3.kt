/*
 * Groups one restaurant's aftersale products into available, in-progress and processed lists, each
 * with its own element type. It also carries the restaurant id, the name and an optional logo.
 */
package app.order3

data class RestaurantOrderInfo3(
    val availableAftersaleProducts: List<AvailableAftersaleProduct>,
    val inProgressAftersaleProducts: List<InProgressAftersaleProduct>,
    val logo: Logo3?,
    val processedAftersaleProducts: List<AftersaleProduct>,
    val restaurantId: String,
    val restaurantName: String,
) {
    override fun toString(): String =
        "RestaurantOrderInfo(availableAftersaleProducts=$availableAftersaleProducts, inProgressAftersaleProducts=$inProgressAftersaleProducts, logo=$logo, processedAftersaleProducts=$processedAftersaleProducts, restaurantId=$restaurantId, restaurantName=$restaurantName)"
}
