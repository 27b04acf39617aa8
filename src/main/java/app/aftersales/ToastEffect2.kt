/*
 * An effect carrying a message text; its toString prints the name ToastEffect.
 */
package app.aftersales

data class ToastEffect2(
	val text: String,
) : CashierBaseScreen {
	override fun toString(): String = "ToastEffect(text=$text)"
}
