/*
 * A product's count, id and name, together with its restaurant's id and name.
 */
package app.order3

data class ProductInfo(
    val count: Int,
    val productId: String,
    val productName: String,
    val restaurantId: String,
    val restaurantName: String
)
