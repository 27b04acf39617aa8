package app.order3

import app.model3.ProductData
import app.model3.ProductInfoSource

/**
 * Every property except extraValues, id and image overrides ProductData or ProductInfoSource;
 * price and meal point fields may be null.
 */
data class Product5(
	override val count: Int,
	override val countText: String?,
	val extraValues: List<*>?,
	val id: String,
	val image: ProductImage2?,
	override val infos: ArrayList<*>,
	override val mealPointTotal: Long?,
	override val name: String,
	override val priceText: String?,
	val refundFlag: Boolean,
	override val uniqueNo: String,
	override val unitMealPoint: Long?,
	override val unitPrice: String?
) : ProductData, ProductInfoSource {
	override fun toString(): String =
		"Product(count=$count, countText=$countText, extraValues=$extraValues, id=$id, image=$image, infos=$infos, mealPointTotal=$mealPointTotal, name=$name, priceText=$priceText, refundFlag=$refundFlag, uniqueNo=$uniqueNo, unitMealPoint=$unitMealPoint, unitPrice=$unitPrice)"
}
