package app.model4

/**
 * unbindCard is non-null in this response.
 */
data class UnbindCardData(
    val unbindCard: UnbindCardResult
) : F4.u_2
