package app.order3

import app.order3.ImageInfo3
import app.model3.ProductData

/**
 * id, image and extraValues sit outside ProductData; every other property implements it.
 */
data class Product7(
    override val count: Int,
    override val countText: String?,
    val extraValues: List<*>?,
    val id: String,
    val image: ImageInfo3?,
    override val infos: ArrayList<*>,
    override val mealPointTotal: Long?,
    override val name: String,
    override val priceText: String?,
    val refundFlag: Boolean,
    override val uniqueNo: String,
    override val unitMealPoint: Long?,
    override val unitPrice: String?,
) : ProductData {
    /**
     * Labelled Product without the suffix; prints all thirteen fields, including those outside the
     * interface.
     */
    override fun toString(): String =
        "Product(count=$count, countText=$countText, extraValues=$extraValues, id=$id, image=$image, " +
            "infos=$infos, mealPointTotal=$mealPointTotal, name=$name, priceText=$priceText, " +
            "refundFlag=$refundFlag, uniqueNo=$uniqueNo, unitMealPoint=$unitMealPoint, unitPrice=$unitPrice)"
}
