/*
 * Immutable takeaway order details behind TakeawayDetails: delivery addresses, meal, meal plan,
 * open time, tableware type, an alteration flag, and optional gift and storage data.
 */
package app.order3

import api.input.Meal
import api.input.TablewareType
import app.model3.TakeawayDetails

data class TakeawayInfo4(
  override val deliveryAddress: DeliveryAddressList,
  override val giftInfo: GiftStatus?,
  override val hasAlterOrder: Boolean,
  override val meal: Meal,
  override val mealPlan: MealPlan3,
  override val openTime: OpenTime6,
  override val storages: List<Storage?>?,
  override val tablewareType: TablewareType
) : TakeawayDetails {
  /**
   * Labels the output TakeawayInfo; a null storages list, or null entries inside it, print as
   * null.
   */
  override fun toString(): String =
      "TakeawayInfo(deliveryAddress=$deliveryAddress, giftInfo=$giftInfo, hasAlterOrder=$hasAlterOrder, meal=$meal" +
          ", mealPlan=$mealPlan, openTime=$openTime, storages=$storages, tablewareType=$tablewareType)"
}
