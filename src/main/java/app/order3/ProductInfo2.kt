/*
 * Links a product id and name to its restaurant's id and name along with a count, which toString
 * prints as ProductInfo.
 */
package app.order3

data class ProductInfo2(
    val count: Int,
    val productId: String,
    val productName: String,
    val restaurantId: String,
    val restaurantName: String,
) {
    override fun toString(): String =
        "ProductInfo(count=$count, productId=$productId, productName=$productName, restaurantId=$restaurantId, restaurantName=$restaurantName)"
}
