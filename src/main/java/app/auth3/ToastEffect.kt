/*
 * Event carrying a message to show. LoginEffectCoroutine sets it on the message sink, and
 * ViewModelAction kind 2 builds one from the view model's message.
 */
package app.auth3

import app.errors.Event

class ToastEffect(val message: String) : Event{
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ToastEffect) return false
		if (this.message != other.message) return false
		return true
	}
	override fun hashCode(): Int {
		var result = this.message.hashCode()
		return result
	}
	override fun toString(): String {
		return "ToastEffect(message=${this.message})"
	}
}
