package app.order.model

/**
 * 礼品订单
 */
data class EvviDor(
    //目标时间
    val targetTime: Long,
    //订单号
    val orderNo: String
)
