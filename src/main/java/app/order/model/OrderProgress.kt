package app.order.model

/**
 * 订单进度
 */
data class OrderProgress(
    //描述
    val desc: String,
    //标题
    val text: String,
    //时间
    val time: Long,
)
