package app.order.model

import app.request.ProductStatus
import com.lorrara.android.data.model.Price
import app.order.model.OrderSpecGroup as Spec

/**
 * 订单商品
 */
data class OrderProduct(
    //会员价
    val vipPrice: Price,
    //原价
    val originalPrice: Price,
    //数量
    val count: Int,
    //商品ID
    val id: String,
    //计量单位
    val measure: String,
    //菜单日历id
    val menuCalendarId: String,
    //商品名称
    val name: String,
    //行索引
    val rowNo: String,
    //备注
    val remark: String,
    //规格列表
    val specList: List<Spec>,
    //商品状态
    val status: ProductStatus,
    //总价
    val totalPrice: String
)
