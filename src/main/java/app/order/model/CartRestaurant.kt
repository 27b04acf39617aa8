/*
 * Groups a restaurant's id, name, logos and its products in the cart.
 */
package app.order.model

data class CartRestaurant(
    val restaurantId: String,
    val name: String,
    val logoMap: Map<String, String>,
    val logoData: LogoData,
    val products: List<CartProduct>
)
