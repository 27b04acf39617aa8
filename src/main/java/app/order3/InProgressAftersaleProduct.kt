package app.order3

import app.model3.ProductData

/**
 * Only id, extraValues and image are declared here rather than taken from ProductData; both meal
 * point values may be null.
 */
data class InProgressAftersaleProduct(
    override val count: Int,
    override val countText: String?,
    val extraValues: List<*>?,
    val id: String,
    val image: CdnImageBundle?,
    override val infos: ArrayList<*>,
    override val mealPointTotal: Long?,
    override val name: String,
    override val priceText: String?,
    val refundFlag: Boolean,
    override val uniqueNo: String,
    override val unitMealPoint: Long?,
    override val unitPrice: String?
) : ProductData
