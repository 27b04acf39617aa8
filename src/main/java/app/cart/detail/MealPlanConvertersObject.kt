package app.cart.detail

import app.model3.RestaurantListWithMenuCalendar
import app.order.model.LogoData
import app.order3.BorderSize4

/** The converters under the object name that app.composables.LambdaDispatcher (kind 16) calls them by. */
object MealPlanConverters {
    fun toMealPlanDetail(calendar: RestaurantListWithMenuCalendar) = calendar.toMealPlanDetail()

    /**
     * A logo's border as its insets (rates that fail to parse are 0) and its aspect ratio (3 when
     * the size is missing); no border gives the default.
     */
    fun convert(border: BorderSize4?): LogoData = if (border == null) LogoData() else LogoData(
        border.bottomRate.toFloatOrNull() ?: 0f, border.leftRate.toFloatOrNull() ?: 0f,
        border.rightRate.toFloatOrNull() ?: 0f, border.topRate.toFloatOrNull() ?: 0f,
        if (border.width > 0 && border.height > 0) border.width.toFloat() / border.height else 3f,
    )
}
