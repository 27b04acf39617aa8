package app.order.model

/**
 * hasMealPoint defaults from mealPointTotal: 0 gives false, 5 gives true, unless passed
 * explicitly.
 */
data class UIOrderProduct(
    val name: String,
    val countText: String,
    val infoList: List<String>?,
    val priceText: String?,
    val mealPointTotal: Long,
    val hasMealPoint: Boolean = mealPointTotal > 0,
    val refundFlag: Boolean,
    @JvmField val uniqueNo: String,
    val count: Int,
    val unitMealPoint: Long?,
    val unitPrice: Long?
) {
    /** The order rows mark a refunded product (its name in the accent colour, with a tag). */
    val selected: Boolean get() = refundFlag

    /** The order mappers' form: hasMealPoint follows mealPointTotal. */
    constructor(
        name: String, countText: String, infoList: List<String>?, priceText: String?, mealPointTotal: Long,
        refundFlag: Boolean, uniqueNo: String, count: Int, unitMealPoint: Long?, unitPrice: Long?,
    ) : this(name, countText, infoList, priceText, mealPointTotal, mealPointTotal > 0, refundFlag, uniqueNo, count, unitMealPoint, unitPrice)
}
