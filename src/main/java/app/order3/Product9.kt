/*
 * Ordered product line carrying count, name, pricing text, meal-point amounts, a refund flag, an
 * image and extra values, exposed through both ProductData and ProductCount.
 */
package app.order3

import app.model3.ProductCount
import app.model3.ProductData

/**
 * Price and meal-point fields are nullable, so a product may carry a price, meal points, both or
 * neither, while infos is never null.
 */
data class Product9(
    override val count: Int,
    override val countText: String?,
    val extraValues: List<ExtraValue13>?,
    val id: String,
    val image: DefaultImage?,
    override val infos: List<String>,
    override val mealPointTotal: Long?,
    override val name: String,
    override val priceText: String?,
    override val refundFlag: Boolean,
    override val uniqueNo: String,
    override val unitMealPoint: Long?,
    override val unitPrice: String?
) : ProductData, ProductCount {
    /**
     * Printed as Product, with every constructor field listed in declaration order.
     */
    override fun toString(): String =
        "Product(count=$count, countText=$countText, extraValues=$extraValues, id=$id, image=$image, " +
            "infos=$infos, mealPointTotal=$mealPointTotal, name=$name, priceText=$priceText, " +
            "refundFlag=$refundFlag, uniqueNo=$uniqueNo, unitMealPoint=$unitMealPoint, unitPrice=$unitPrice)"
}
