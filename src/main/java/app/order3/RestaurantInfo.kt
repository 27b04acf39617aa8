package app.order3

import java.util.ArrayList

/**
 * products holds the Product3 entries that MealItemAdapter2 reads.
 */
data class RestaurantInfo constructor(
    val logo: Logo?,
    val products: List<Product3>,
    val restaurantId: String,
    val restaurantName: String
)
