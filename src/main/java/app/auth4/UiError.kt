package app.auth4

/**
 * Equality follows the message, including its random id.
 */
data class UiError(
    @JvmField val message: UiMessage
) : UiState.Error {
    /** The screens' name for the message (its code, whether it blocks). */
    val error: UiMessage get() = message

    override fun toString(): String = "Error(message=$message)"
}

/** Whether the error leaves the screen nothing to do but retry or go back. */
fun UiError.isBlockingError(): Boolean = message.blocking
