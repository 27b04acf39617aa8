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
) {
    /** The reminder switch's names: the meal plan it is for and its minutes before. */
    val id: String get() = mealPlanId
    val time: Int get() = minutesBefore
}
