package app.order.model

/**
 * hasMealPoint defaults from mealPointTotal: 0 gives false, 5 gives true, unless passed
 * explicitly.
 */
data class UIOrderProduct(
    val name: String,
    val countText: String,
    val infoList: List<*>?,
    val priceText: String?,
    val mealPointTotal: Long,
    val hasMealPoint: Boolean = mealPointTotal > 0,
    val refundFlag: Boolean,
    val uniqueNo: String,
    val count: Int,
    val unitMealPoint: Long?,
    val unitPrice: Long?
)
