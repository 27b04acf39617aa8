package app.model3

/**
 * Adds nothing; any ProductData implementation fits once it declares this type.
 */
interface ProductInfoSource : ProductData {
    override val count: Int
    override val countText: String?
    override val infos: List<*>
    override val mealPointTotal: Long?
    override val name: String
    override val priceText: String?
    override val uniqueNo: String
    override val unitMealPoint: Long?
    override val unitPrice: String?
}
