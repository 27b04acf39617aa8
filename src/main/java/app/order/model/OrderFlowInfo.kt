package app.order.model

import app.settings.OrderAction

/**
 * @param isStandaloneRestaurant 是否为独立餐厅
 * @param from 下单时机
 * @param hidePrice 是否隐藏菜品价格
 * @param enableProductRemark 是否启用商品可输入备注功能
 * @param enableDeliveryRemark 是否启用配送地址可输入备注功能
 * @param clientId 下单人 ID
 */
data class OrderFlowInfo(
    val isTakeaway: Boolean,
    val isStandaloneRestaurant: Boolean,
    val mealPlanId: String,
    val mealPlanName: String,
    val from: OrderAction,
    val hidePrice: Boolean,
    val enableProductRemark: Boolean,
    val enableDeliveryRemark: Boolean,
    val clientId: String,
    val openTimeId: String,
    val targetTime: Long,
    val endTime: Long,

    val cafeteriaId: String?,
    val cafeteriaName: String?,
    val orderNo: String?,
    val mealPlanMealPoint: MealPlanMealPoint?,
    val restaurantId: String?,
    // What the order confirm page reads: whether it may be filled in, whether it needs an
    // address, and the cart's snapshot number.
    val fillOrderEnabled: Boolean = true,
    val addressRequired: Boolean = false,
    val snapshot: Int = 0,
)
