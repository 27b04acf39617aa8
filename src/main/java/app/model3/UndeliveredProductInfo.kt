package app.model3

import app.order3.MenuProductPropertyV1

interface UndeliveredProductInfo {
    val count: Int
    val countText: String?
    val infos: List<MenuProductPropertyV1>
    val mealPointTotal: Long?
    val name: String
    val priceText: String?
    val refundFlag: Boolean
    val uniqueNo: String
    val unitMealPoint: Long?
    val unitPrice: String?
}
