/*
 * Effect carrying text that EffectHandlerCoroutine shows as a heads-up notification. Effects with
 * equal text are equal, and hashCode follows text.
 */
package app.auth7

class ToastEffect(val text: String): PageSelectedEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToastEffect) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "ToastEffect(text=$text)"
    }
}
