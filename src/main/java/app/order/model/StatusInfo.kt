package app.order.model

import api.input.ItemType
import api.input.OperatingStatus

/**
 * 订单状态信息
 */
data class StatusInfo(
    //运营状态
    val operatingStatus: OperatingStatus,
    //显示文案
    val text: String,
    //内部类型
    val type: ItemType
)
