package app.auth4

/**
 * Equality follows the message, including its random id.
 */
data class UiError(
    @JvmField val message: UiMessage
) : UiState.Error {
    override fun toString(): String = "Error(message=$message)"
}
