/*
 * Product fields with the refund flag named isRefundFlag, so the JVM getter is isRefundFlag()
 * rather than getRefundFlag().
 */
package app.model3

interface UndeliveredSource {
    val count: Int
    val countText: String?
    val infos: List<Any>
    val mealPointTotal: Long?
    val name: String
    val priceText: String?
    val uniqueNo: String
    val unitMealPoint: Long?
    val unitPrice: String?
    val isRefundFlag: Boolean
}
