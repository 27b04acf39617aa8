/*
 * A dining UI event that names a restaurant, a cart item number and a count.
 */
package app.mealplan

data class UpdateInCartEvent(
    val restaurantId: String,
    val cartItemNo: String,
    val count: Int,
) : DiningUiEvent {
}
