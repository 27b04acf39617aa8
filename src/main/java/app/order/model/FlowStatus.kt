package app.order.model

import api.input.MenuSelectMode

/**
 * 饭点状态
 */
data class FlowStatus(
    //已点外卖订单
    val hasTakeawayOrder: Boolean = false,
    //饭点是否开放日期
    val isOpenDate: Boolean = true,
    //是否店休日
    val isRestaurantClose: Boolean = false,
    //饭点内餐厅可用状态
    val menuSelectType: MenuSelectType = MenuSelectType.defaultSelection,
    //企业套餐点数余额是否足够
    val isMealPlanMealPointBalanceEnough: Boolean = true,
    //是否闭店
    val isClose: Boolean = (hasTakeawayOrder.not() && isOpenDate && isRestaurantClose.not()).not()
            || menuSelectType.type != MenuSelectMode.AllowSelect || isMealPlanMealPointBalanceEnough.not()
) {
    /**
     * The menu's form (MenuViewModel.buildUiState): a takeaway order already placed closes it; the day is open
     * when it is not past and the order rule takes orders.
     */
    constructor(takeaway: Boolean, isCurrentDay: Boolean, hasUnpaidOrder: Boolean, orderState: model.OrderState, isOrdering: Boolean) :
        this(hasTakeawayOrder = takeaway, isOpenDate = isCurrentDay && isOrdering)

    /** Whether ordering is open (not [isClose]). */
    val enabled: Boolean get() = !isClose
}
