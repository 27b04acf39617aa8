package app.meal

import app.order.model.MealCard
import app.order.model.MealPlanListWithDate
import app.order.model.MealPlanWrapper
import app.order.model.StorageUnit
import app.order.model.TakeawayOrderItem
import app.request.ProductItemStatus
import java.time.LocalDate

/*
 * The meal page's names for the tree's meal plans: the loaded MealPlanWrapper holds a day per calendar page
 * (MealPlanListWithDate, yyyy-MM-dd dates), each with its meal cards and its takeaway and cafeteria orders.
 */

/** The pager's days, a page each. */
val MealPlanWrapper.days: List<MealPlanListWithDate> get() = mealPlanList

/** The last loaded day, as an epoch day; 0 before any day has loaded. */
val MealPlanWrapper.endDate: Long get() = mealPlanList.lastOrNull()?.let { LocalDate.parse(it.date).toEpochDay() } ?: 0L

/** The day's meal cards. */
@Suppress("UNCHECKED_CAST")
val MealPlanListWithDate.items: List<MealCard> get() = mealCardList as List<MealCard>

/** The day's takeaway orders that have arrived (OrderMapper's pickup list), each held in its storages. */
@Suppress("UNCHECKED_CAST")
val MealPlanListWithDate.storages: List<TakeawayOrderItem> get() = pickupTakeawayOrderList as List<TakeawayOrderItem>

/**
 * The day's orders: the takeaway ones (unpaid, then arrived but not waiting in a storage: the page lists those
 * first, as its pending storages) and the cafeteria ones (unpaid, then called).
 */
val MealPlanListWithDate.orders: List<Any?>
    get() = unpaidTakeawayOrderList + storages.filterNot { isWaitingInStorage(it) } + unpaidCafeteriaOrderList + calledCafeteriaOrderList

/** An arrived takeaway order with a product placed in its storage or whose pickup failed (the meal page's pending storages). */
fun isWaitingInStorage(order: TakeawayOrderItem) = order.storageUnitList.flatMap { it.productItems }.any {
    it.status == ProductItemStatus.ProductItemStatusFinishPlaceMeal ||
        it.status == ProductItemStatus.ProductItemStatusFinishPickupMealFail ||
        it.status == ProductItemStatus.ProductItemStatusPickupMealFail
}

/** A storage unit's products, each with its pickup status. */
val StorageUnit.productItems get() = productList

/** A takeaway order given to this user as a gift (the order's own flag). */
fun isGiftReceived(order: Any?) = order is TakeawayOrderItem && order.isOwnerAndOrderGifted
