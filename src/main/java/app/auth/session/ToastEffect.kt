/*
 * Carries a toast message as a UiEvent, with equality and hash based only on the message, so equal
 * texts give equal effects.
 */
package app.auth.session

class ToastEffect(val message: String) : UiEvent{
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ToastEffect) return false

		if (message != other.message) return false

		return true
	}

	override fun hashCode(): Int {
		return message.hashCode()
	}

	override fun toString(): String {
		return "ToastSelectionEffect(message=$message)"
	}
}
