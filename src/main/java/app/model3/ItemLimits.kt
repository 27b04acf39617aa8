package app.model3

import app.order3.LimitStrategy5
import app.order3.MealPointPriceInfo
import app.order3.PriceInfo3

/**
 * An item's limit and its prices; mealPointInfo is absent for items sold for money only.
 */
interface ItemLimits {
    val limitStrategy: LimitStrategy5
    val mealPointInfo: MealPointPriceInfo?
    val priceInfo: PriceInfo3
}
