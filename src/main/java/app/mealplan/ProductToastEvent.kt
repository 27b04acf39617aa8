package app.mealplan

/**
 * This cart event carries only the message text.
 */
data class ProductToastEvent(val message: String) : CartEvent
