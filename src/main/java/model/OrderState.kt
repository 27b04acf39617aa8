package model

/** The menu's order state (MenuViewModel.orderStatusState): no order yet, until the page's order loads. */
sealed interface OrderState

/** No order placed for this meal plan. */
object NoOrderState : OrderState
