/*
 * Describes one ordered product line with count, name, price texts and meal point values, serving
 * as ProductBase, ProductInfo and ProductData at once.
 */
package app.order3

import app.model3.ProductBase
import app.model3.ProductData
import app.model3.ProductInfo

/**
 * Only extraValues, id and image lack override, so code holding one of the interface types cannot
 * read them without a cast.
 */
data class Product(
    override val count: Int,
    override val countText: String?,
    val extraValues: List<ExtraValue14>?,
    val id: String,
    val image: Image4?,
    override val infos: List<String>,
    override val mealPointTotal: Long?,
    override val name: String,
    override val priceText: String?,
    override val refundFlag: Boolean,
    override val uniqueNo: String,
    override val unitMealPoint: Long?,
    override val unitPrice: String?
) : ProductBase, ProductInfo, ProductData {
    override fun toString(): String =
        "Product(count=$count, countText=$countText, extraValues=$extraValues, id=$id, image=$image, infos=$infos, mealPointTotal=$mealPointTotal, name=$name, priceText=$priceText, refundFlag=$refundFlag, uniqueNo=$uniqueNo, unitMealPoint=$unitMealPoint, unitPrice=$unitPrice)"
}
