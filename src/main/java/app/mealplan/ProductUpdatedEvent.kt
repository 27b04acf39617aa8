package app.mealplan

/** A product's cart lines changed: the menu collects the cart lines of that product. */
data class ProductUpdatedEvent(val productId: String) : DiningUiEvent
