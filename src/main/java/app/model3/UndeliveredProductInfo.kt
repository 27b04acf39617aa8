/*
 * Like ProductBase, except that infos is typed List<String>, so its elements need no cast.
 */
package app.model3


interface UndeliveredProductInfo {
    val count: Int
    val countText: String?
    val infos: List<String>
    val mealPointTotal: Long?
    val name: String
    val priceText: String?
    val refundFlag: Boolean
    val uniqueNo: String
    val unitMealPoint: Long?
    val unitPrice: String?
}
