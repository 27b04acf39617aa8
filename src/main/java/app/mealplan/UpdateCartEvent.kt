/*
 * A dining UI event that carries an add flag, a count and an optional sku.
 */
package app.mealplan

import app.order.model.Sku as SkuVariant

data class UpdateCartEvent(
    val isAdd: Boolean,
    val count: Int,
    val sku: SkuVariant?,
) : DiningUiEvent {
}
