/*
 * Ordered product line that satisfies both ProductData and ProductInfoLike from one set of
 * properties; id, image and extraValues are its own additions. The nullable prices, texts, meal
 * points, image and extras mean readers must handle missing values, and toString prints it under
 * the name Product.
 */
package app.order3

import app.model3.ProductData
import app.model3.ProductInfoLike

data class Product8(
    override val count: Int,
    override val countText: String?,
    val extraValues: List<ExtraValue>?,
    val id: String,
    val image: Image13?,
    override val infos: List<String>,
    override val mealPointTotal: Long?,
    override val name: String,
    override val priceText: String?,
    override val refundFlag: Boolean,
    override val uniqueNo: String,
    override val unitMealPoint: Long?,
    override val unitPrice: String?
) : ProductData, ProductInfoLike {
    override fun toString(): String =
        "Product(count=$count, countText=$countText, extraValues=$extraValues, id=$id, image=$image, " +
            "infos=$infos, mealPointTotal=$mealPointTotal, name=$name, priceText=$priceText, " +
            "refundFlag=$refundFlag, uniqueNo=$uniqueNo, unitMealPoint=$unitMealPoint, unitPrice=$unitPrice)"
}
