package app.order3

import api.input.Meal
import api.input.TablewareType
import app.model3.TakeawayDetails

/**
 * Takeaway details covering delivery address, meal, meal plan, opening time and tableware type;
 * giftInfo and storages may be null, and every field overrides a TakeawayDetails member.
 */
data class TakeawayInfo(
    override val deliveryAddress: DeliveryAddress3,
    override val giftInfo: GiftInfo2?,
    override val hasAlterOrder: Boolean,
    override val meal: Meal,
    override val mealPlan: MealPlanSummary,
    override val openTime: OpenTime12,
    override val storages: List<Storage3>?,
    override val tablewareType: TablewareType
) : TakeawayDetails
