package app.order3

import app.model3.ProductData
import app.model3.ProductInfoSource

//订单详情——菜品
data class Product2(
    override val count: Int,//数量
    override val countText: String?,//数量文本
    val extraValues: List<*>?,//额外信息
    val id: String,//菜品id
    val image: ImageItem?,//菜品图片
    override val infos: ArrayList<*>,//菜品信息
    override val mealPointTotal: Long?,//菜品总积分
    override val name: String,//菜品名称
    override val priceText: String?,//菜品价格文本
    val isRefundFlag: Boolean,//退款标记
    override val uniqueNo: String,//菜品唯一编号
    override val unitMealPoint: Long?,//单品积分
    override val unitPrice: String?//单品价格
) : ProductData, ProductInfoSource {
    /**
     * Prints "Product" rather than the class name, and labels isRefundFlag as "refundFlag", the
     * field name the order detail query requests.
     */
    override fun toString(): String {
        return "Product(count=$count, countText=$countText, extraValues=$extraValues, id=$id, image=$image, infos=$infos, mealPointTotal=$mealPointTotal, name=$name, priceText=$priceText, refundFlag=$isRefundFlag, uniqueNo=$uniqueNo, unitMealPoint=$unitMealPoint, unitPrice=$unitPrice)"
    }
}
