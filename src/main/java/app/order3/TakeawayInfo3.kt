package app.order3

import app.model3.TakeawayDetails
import api.input.Meal
import api.input.TablewareType

/**
 * Bundles a takeaway order's delivery address, meal, meal plan, open time, tableware type and
 * alter-order flag for TakeawayDetails; the gift info and storages may be null.
 */
data class TakeawayInfo3(
    override val deliveryAddress: DeliveryAddress2,
    override val giftInfo: GiftInfo?,
    override val hasAlterOrder: Boolean,
    override val meal: Meal,
    override val mealPlan: MealPlan2,
    override val openTime: OpenTime4,
    override val storages: List<Storage>?,
    override val tablewareType: TablewareType,
) : TakeawayDetails {
    /**
     * Prints every field in declaration order, and shows a null giftInfo or storages as the text
     * null.
     */
    override fun toString(): String =
        "TakeawayInfo(deliveryAddress=$deliveryAddress, giftInfo=$giftInfo, hasAlterOrder=$hasAlterOrder, meal=$meal" +
            ", mealPlan=$mealPlan, openTime=$openTime, storages=$storages, tablewareType=$tablewareType)"
}
