package app.order.model

import app.order.model.OrderProgress as AftersaleProgress
import app.order3.AftersaleProduct

/**
 * 售后详情
 */
data class AftersaleDetail(
    //售后ID
    val id: String,
    //餐厅名称
    val restaurantName: String,
    //售后流程
    val progressList: List<AftersaleProgress>,
    //售后商品
    val productList: List<AftersaleProduct>,
    //售后信息
    val aftersaleInfo: AftersaleInfo,
    //操作按钮
    val operatingButton: AftersaleOperatingButton?,
    //是否显示提醒
    val showReminder: Boolean
)
