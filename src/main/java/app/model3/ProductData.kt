package app.model3

/**
 * minPrice and maxPrice are boxed Long; unboxing a null throws NullPointerException.
 */
interface ProductData {
    val count: Int
    val countText: String?
    val infos: List<*>
    val mealPointTotal: Long?
    val name: String
    val priceText: String?
    val uniqueNo: String
    val unitMealPoint: Long?
    val unitPrice: String?
}
