package app.order3

import java.util.ArrayList

/**
 * The element type of products is unchecked, so readers must cast each entry.
 */
data class RestaurantInfo constructor(
    val logo: Logo?,
    val products: List<Product3>,
    val restaurantId: String,
    val restaurantName: String
)
