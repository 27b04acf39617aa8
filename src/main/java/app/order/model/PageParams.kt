package app.order.model

import api.input.Meal
import app.settings.OrderAction
import app.settings.PageKind

/** [buildPageArguments] for the meal plan openers, whose date may be missing (a takeaway plan's): then it is empty. */
fun buildPageParams(
    whichPage: PageKind, isTakeaway: Boolean, date: String?, mealPlanId: String, mealPlanName: String, from: OrderAction,
    mealTypeV1: Meal, hasTakeawayOrder: Boolean,
): Map<String, Any> = buildPageArguments(whichPage, isTakeaway, date.orEmpty(), mealPlanId, mealPlanName, from, mealTypeV1, hasTakeawayOrder)
