package app.order.model

/**
 * 订单提醒
 */
data class OrderRemind(
    //饭点ID
    val mealPlanId: String,
    //饭点名称
    val mealPlanName: String,
    //餐前提醒(单位：分钟)
    val minutesBefore: Int,
    //是否开启
    val onOff: Boolean
)
