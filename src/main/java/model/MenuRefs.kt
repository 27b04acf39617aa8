package model

import app.model3.CountRange
import app.model3.Leveled
import app.order.model.CountConstraint
import app.order.model.Inventory
import app.order.model.LimitStrategy
import app.order3.MealPointInfo
import app.order3.MealPointInfo4
import app.order3.MealPointPriceInfo2
import app.order3.StockItemQuantity
import com.lorrara.android.data.model.MealPoint
import com.lorrara.android.data.model.MealPointAccount

// The menu mapper's refs: a count limit, a stock and a quantity limit, built from what the server sent.
// A missing one is an empty id with no limit (-1) and no minimum.

fun optionRefOf(range: CountRange?): CountConstraint =
    CountConstraint(range?.id ?: "", range?.max ?: -1, range?.min ?: 0)

fun categoryRefOf(stock: Leveled?): Inventory = Inventory(stock?.id ?: "", stock?.remainingStock ?: -1)

fun productRefOf(range: CountRange?): LimitStrategy =
    LimitStrategy(range?.id ?: "", range?.max ?: -1, range?.min ?: 0)

/** A cart sku's meal points: the total and each account's share. */
fun toMealPoint(info: MealPointInfo4): MealPoint =
    MealPoint(info.total, info.mealPointPrices.filterIsInstance<StockItemQuantity>().map { MealPointAccount(it.id, it.name, it.quantity) })

fun toMealPoint(info: MealPointPriceInfo2): MealPoint =
    MealPoint(info.total, info.mealPointPrices.map { MealPointAccount(it.id, it.name, it.quantity) })

fun toMealPoint(info: MealPointInfo): MealPoint =
    MealPoint(info.total, info.mealPointPrices.map { MealPointAccount(it.id, it.name, it.quantity) })
