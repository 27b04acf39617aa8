package model

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import api.OrderSource
import api.OrderType
import app.order.model.getOrderMealTypeTitleRes
import app.request.MealType
import app.theme.ThemeColors
import app.theme.ThemeLocals

/** A label and value line of a detail list (LazyItemContent kind 0). */
data class DetailRow(val label: String, val value: String)

/** A listed order (LazyItemContent kind 2): its title and subtitle, its meal, where it was placed and its kind. */
data class OrderSummary(
    val title: String,
    val subtitle: String,
    val category: MealType,
    val source: OrderSource,
    val orderType: OrderType,
)

/** How a listed order's meal is shown. */
object OrderCategoryUi {
    /** The meal's name. */
    fun labelRes(category: MealType): Int = category.getOrderMealTypeTitleRes()

    /** The colour of the order's badge. */
    fun badge(category: MealType, composer: Composer): Color = (composer.consume(ThemeLocals.LocalColors) as ThemeColors).primary
}
