/*
 * Holds the shared meal vocabulary for order screens: the ordered list of meal kinds, groups of
 * order statuses, mappings from meal kinds to theme colours and title string resources, and a
 * builder for a screen's argument map. A JvmField/JvmStatic object exposes the same values to JVM
 * callers. The Meal and MealType mappings run in parallel and share colours and strings, so a new
 * meal kind needs a branch in each or it falls to the unknown entry.
 */
package app.order.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import api.input.Meal
import app.request.MealType
import app.request.OrderStatus
import app.settings.OrderAction
import app.settings.PageKind
import app.state.composableValue
import app.theme.AppTheme
import app.order.model.MealCard
import app.order.model.MealCard as SelectAccountAdapter

/**
 * The order here is the order callers iterate. Unknown comes last, and MealUtils.mealTypes refers
 * to this same list.
 */
val mealTypes = listOf<Meal>(
    Meal.EarlyBreakfastMeal,
    Meal.Breakfast,
    Meal.Brunch,
    Meal.Lunch,
    Meal.TeaTime,
    Meal.Supper,
    Meal.NightExtraMeal,
    Meal.LateNightMeal,
    Meal.AllDayMeal,
    Meal.Unknown
)

/**
 * MealUtils keeps its three status groups as separate lists, so adding a status here does not add
 * it to any group, and the reverse also holds.
 */
val activeStatuses = listOf<OrderStatus>(
    OrderStatus.StatusCalled,
    OrderStatus.StatusArrived,
    OrderStatus.StatusPartialArrived,
    OrderStatus.StatusPartialReceived,
    OrderStatus.StatusPreparing,
    OrderStatus.StatusPreparingDone,
    OrderStatus.StatusAccepted,
    OrderStatus.StatusPartialAccepted,
    OrderStatus.StatusPaid,
    OrderStatus.StatusClientConfirmed,
    OrderStatus.StatusDelivering,
    OrderStatus.StatusPartialDelivering,
)

val abandonedStatuses = listOf<OrderStatus>(
    OrderStatus.StatusAbandoned
)

val receivedStatuses = listOf<OrderStatus>(
    OrderStatus.StatusReceived
)

/**
 * Marked composable because AppTheme.colors is read from the current composition. The else branch
 * covers Unknown and any Meal not listed.
 */
@Composable
fun Meal.getMealTypeColor(): Color {
    return when (this) {
        Meal.AllDayMeal -> AppTheme.colors.allDay
        Meal.Breakfast -> AppTheme.colors.breakfast
        Meal.Brunch -> AppTheme.colors.brunch
        Meal.EarlyBreakfastMeal -> AppTheme.colors.earlyBreakfast
        Meal.LateNightMeal -> AppTheme.colors.lateNight
        Meal.Lunch -> AppTheme.colors.lunch
        Meal.NightExtraMeal -> AppTheme.colors.nightExtra
        Meal.Supper -> AppTheme.colors.supper
        Meal.TeaTime -> AppTheme.colors.teaTime
        else -> {
            AppTheme.colors.unknown
        }
    }
}

/**
 * Uses the same colour table as above, but keyed on the card's mealType instead of a Meal. The
 * receiver is MealCard under its import alias.
 */
@Composable
fun SelectAccountAdapter.getMealTypeHolderColor(): Color {
    return when (mealType) {
        MealType.AllDayMeal -> AppTheme.colors.allDay
        MealType.Breakfast -> AppTheme.colors.breakfast
        MealType.Brunch -> AppTheme.colors.brunch
        MealType.EarlyBreakfastMeal -> AppTheme.colors.earlyBreakfast
        MealType.LateNightMeal -> AppTheme.colors.lateNight
        MealType.Lunch -> AppTheme.colors.lunch
        MealType.NightExtraMeal -> AppTheme.colors.nightExtra
        MealType.Supper -> AppTheme.colors.supper
        MealType.TeaTime -> AppTheme.colors.teaTime
        else -> {
            AppTheme.colors.unknown
        }
    }
}

/**
 * Returns a string resource id, not text, so it needs no composition and the caller resolves it.
 */
fun Meal.getMealTypeTitleRes(): Int {
    return when (this) {
        Meal.AllDayMeal -> app.R.string.meal_all_day
        Meal.Breakfast -> app.R.string.meal_breakfast
        Meal.Brunch -> app.R.string.meal_brunch
        Meal.EarlyBreakfastMeal -> app.R.string.meal_early_breakfast
        Meal.LateNightMeal -> app.R.string.meal_late_night
        Meal.Lunch -> app.R.string.meal_lunch
        Meal.NightExtraMeal -> app.R.string.meal_night_extra
        Meal.Supper -> app.R.string.meal_supper
        Meal.TeaTime -> app.R.string.meal_tea_time
        else -> {
            app.R.string.meal_unknown
        }
    }
}

fun MealType.getOrderMealTypeTitleRes(): Int {
    return when (this) {
        MealType.AllDayMeal -> app.R.string.meal_all_day
        MealType.Breakfast -> app.R.string.meal_breakfast
        MealType.Brunch -> app.R.string.meal_brunch
        MealType.EarlyBreakfastMeal -> app.R.string.meal_early_breakfast
        MealType.LateNightMeal -> app.R.string.meal_late_night
        MealType.Lunch -> app.R.string.meal_lunch
        MealType.NightExtraMeal -> app.R.string.meal_night_extra
        MealType.Supper -> app.R.string.meal_supper
        MealType.TeaTime -> app.R.string.meal_tea_time
        else -> {
            app.R.string.meal_unknown
        }
    }
}

/**
 * Keys match the parameter names exactly, so readers must use the same strings. Values come back
 * as Any and must be cast to the type that was put in.
 */
fun buildPageArguments(
    whichPage: PageKind,
    isTakeaway: Boolean,
    date: String,
    mealPlanId: String,
    mealPlanName: String,
    from: OrderAction,
    mealTypeV1: Meal,
    hasTakeawayOrder: Boolean,
): Map<String, Any> {
    return mapOf(
        "whichPage" to whichPage,
        "isTakeaway" to isTakeaway,
        "date" to date,
        "mealPlanId" to mealPlanId,
        "mealPlanName" to mealPlanName,
        "from" to from,
        "mealTypeV1" to mealTypeV1,
        "hasTakeawayOrder" to hasTakeawayOrder,
    )
}

/**
 * True when any gift has the same orderNo as this order's meta. An empty list gives false.
 */
fun TakeawayOrderItem.hasMatchingEntry(gifts: List<EvviDor>): Boolean {
    return gifts.any { gift ->
        gift.orderNo == this.orderMeta.orderNo
    }
}

/**
 * The meal helpers for the callers that name them through MealUtils. The active statuses fall in
 * three groups (their union is [activeStatuses]): arrived or called, still being prepared (paid,
 * accepted, preparing), and on the way.
 */
object MealUtils {
    @JvmField val arrivedStatuses = listOf(
        OrderStatus.StatusCalled,
        OrderStatus.StatusArrived,
        OrderStatus.StatusPartialArrived,
        OrderStatus.StatusPartialReceived,
    )
    @JvmField val preparingStatuses = listOf(
        OrderStatus.StatusPreparing,
        OrderStatus.StatusPreparingDone,
        OrderStatus.StatusAccepted,
        OrderStatus.StatusPartialAccepted,
        OrderStatus.StatusPaid,
        OrderStatus.StatusClientConfirmed,
    )
    @JvmField val deliveringStatuses = listOf(
        OrderStatus.StatusDelivering,
        OrderStatus.StatusPartialDelivering,
    )
    /**
     * The same list instance as the top-level mealTypes, not a copy.
     */
    @JvmField val mealTypes = app.order.model.mealTypes

    /**
     * The two overloads are picked by argument type, and Meal and MealType map to the same
     * strings.
     */
    @JvmStatic fun getMealTypeTextRes(meal: Meal): Int = meal.getMealTypeTitleRes()

    @JvmStatic fun getMealTypeTextRes(mealType: MealType): Int = mealType.getOrderMealTypeTitleRes()

    // The names the compiled-form meal card calls: b/d the status groups an order counts in (active,
    // received), d(mealType) the meal's title, b(mealCard) its colour packed as a long.
    @JvmField val b: List<OrderStatus> = activeStatuses
    @JvmField val d: List<OrderStatus> = receivedStatuses

    /**
     * Gives the same result as getMealTypeTextRes(MealType).
     */
    @JvmStatic fun d(mealType: MealType): Int = mealType.getOrderMealTypeTitleRes()

    /**
     * The composer is handed to composableValue along with the colour lookup, and the packed value
     * it yields is returned as a Long.
     */
    @JvmStatic fun b(mealCard: SelectAccountAdapter, composer: Composer): Long =
        composableValue(composer) { mealCard.getMealTypeHolderColor() }.value.toLong()
}
