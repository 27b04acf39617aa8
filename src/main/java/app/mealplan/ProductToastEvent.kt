/*
 * Defines a UI event carrying one toast message, exposed to Java as a plain field.
 */
package app.mealplan

data class ProductToastEvent(@JvmField val message: String) : DiningUiEvent
