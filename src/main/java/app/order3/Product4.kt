/*
 * An immutable product line that holds count, texts, prices, meal points and refund state, read
 * through the ProductData and ProductItem interfaces.
 */
package app.order3

import app.model3.ProductData
import app.model3.ProductItem
import java.util.ArrayList

/**
 * extraValues, image, countText, priceText, unitPrice and both meal-point fields may be null,
 * while count, infos, name and uniqueNo are non-null.
 */
data class Product4 constructor(
    override val count: Int,
    override val countText: String?,
    val extraValues: List<ExtraValue7>?,
    val id: String,
    val image: Image9?,
    override val infos: List<String>,
    override val mealPointTotal: Long?,
    override val name: String,
    override val priceText: String?,
    val refundFlag: Boolean,
    override val uniqueNo: String,
    override val unitMealPoint: Long?,
    override val unitPrice: String?,
) : ProductData, ProductItem {
    override fun toString(): String =
        "Product(count=$count, countText=$countText, extraValues=$extraValues, id=$id, image=$image, " +
            "infos=$infos, mealPointTotal=$mealPointTotal, name=$name, priceText=$priceText, " +
            "refundFlag=$refundFlag, uniqueNo=$uniqueNo, unitMealPoint=$unitMealPoint, unitPrice=$unitPrice)"
}
