/*
 * Carries the cart item number to delete and whether the deletion came from the product page.
 */
package app.mealplan

data class DeleteCartEvent(
    val isProductPage: Boolean,
    val cartItemNo: String
) : CartEvent
