/*
 * A cart event that carries a product, an optional SKU and an add flag.
 */
package app.mealplan

import app.order.model.Product
import app.order.model.Sku

data class CartChangeEvent(
    val product: Product,
    val sku: Sku?,
    val isAdd: Boolean,
) : CartEvent
