package app.order.model

import api.input.Meal
import app.request.MealType

/**
 * headerPictureUrl is the only nullable field; every field, including addressRemark, must be
 * passed, as none has a default.
 */
data class MealPlan(
    val id: String,
    val name: String,
    val mealType: MealType,
    val isTakeaway: Boolean,
    val orderRules: String,
    val phoneList:List<Any>,
    val openTimeList:List<OpenTime>,
    val headerPictureUrl:String?,
    val takeawayOrderList:List<TakeawayOrderItem>,
    val cafeteriaOrderList:List<CafeteriaOrder>,
    val hidePrice:Boolean,
    val addressRemark:AddressRemark,
    val enableProductRemark:Boolean,
    /**
     * 商户是否支持配送备注
     */
    val enableDeliveryRemark:Boolean,
    val isRestaurantAvailable:Boolean
) {
    /** The meal plan openers' names for [takeawayOrderList] and [headerPictureUrl]. */
    val takeawayOrders: List<TakeawayOrderItem> get() = takeawayOrderList
    val imageUrl: String? get() = headerPictureUrl

    /** An order's meal plan as its detail query gives it: id, meal and name, the rest empty. */
    constructor(id: String, meal: Meal, name: String) : this(
        id, name, MealType.Companion.safeValueOf(meal.rawValue), true, "", emptyList(), emptyList(), null,
        emptyList(), emptyList(), false, AddressRemark("", false, false), false, false, true,
    )
}
