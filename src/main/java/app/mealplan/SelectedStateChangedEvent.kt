/*
 * A cart event carrying two untyped lists, named for valid and invalid cart item numbers.
 */
package app.mealplan

data class SelectedStateChangedEvent(
    val fixValidCartItemNoList: List<*>,
    val fixInvalidCartItemNoList: List<*>,
) : CartEvent
