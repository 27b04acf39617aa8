package app.order3

/**
 * The aftersale lists are ArrayList<*>, so their elements come out as Any? and need a type check.
 */
data class RestaurantOrderInfo3(
    val availableAftersaleProducts: ArrayList<*>,
    val inProgressAftersaleProducts: ArrayList<*>,
    val logo: Logo3?,
    val processedAftersaleProducts: ArrayList<*>,
    val restaurantId: String,
    val restaurantName: String,
) {
    /**
     * Prints as RestaurantOrderInfo, without the suffix.
     */
    override fun toString(): String =
        "RestaurantOrderInfo(availableAftersaleProducts=$availableAftersaleProducts, inProgressAftersaleProducts=$inProgressAftersaleProducts, logo=$logo, processedAftersaleProducts=$processedAftersaleProducts, restaurantId=$restaurantId, restaurantName=$restaurantName)"
}
