package app.order3

import app.model3.ProductData

data class AftersaleProduct(
	override val count: Int,
	override val countText: String?,
	val extraValues: List<*>?,
	val id: String,
	val image: ImageInfo?,
	override val infos: ArrayList<*>,
	override val mealPointTotal: Long?,
	override val name: String,
	override val priceText: String?,
	val refundFlag: Boolean,
	override val uniqueNo: String,
	override val unitMealPoint: Long?,
	override val unitPrice: String?
) : ProductData {
	/**
	 * Printed as ProcessedAftersaleProduct. Nullable fields such as unitMealPoint, priceText and
	 * image appear as null, and every element of infos is printed.
	 */
	override fun toString(): String =
		"ProcessedAftersaleProduct(count=$count, countText=$countText, extraValues=$extraValues, id=$id, image=$image, infos=$infos, mealPointTotal=$mealPointTotal, name=$name, priceText=$priceText, refundFlag=$refundFlag, uniqueNo=$uniqueNo, unitMealPoint=$unitMealPoint, unitPrice=$unitPrice)"
}
