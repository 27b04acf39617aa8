package app.cart2

import app.order.model.FlowStatus
import app.settings.OrderAction

/**
 * The cart bar's state. The meal plan page sets the status flags (the meal plan switch, loading,
 * closed, submitting), and a [statusOnly] state gets no totals; the menu's bar (CartBar) reads the
 * totals: the item count, the meal points, the price and the struck-through price, whether invalid
 * items are in the cart, the order action its button starts and the meal's flow status.
 */
data class CartBarState(
    val showMealPlanSwitch: Boolean = false,
    val isLoading: Boolean = false,
    val isClosed: Boolean = false,
    val isSubmitting: Boolean = false,
    val statusOnly: Boolean = false,
    val flowStatus: FlowStatus = FlowStatus(),
    val count: String = "0",
    val mealPointTotal: Long = 0L,
    val isShowPrice: Boolean = true,
    val h3Price: String = "",
    val h5StrikePrice: String? = null,
    val hasInvalidCartItem: Boolean = false,
    val orderAction: OrderAction = OrderAction.MealPlan,
)
