/*
 * A dining UI event that carries only the text of a toast.
 */
package app.mealplan

data class ToastEvent(@JvmField val text: String) : DiningUiEvent {
}
