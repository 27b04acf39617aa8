package app.model4

/**
 * rememberTablewareOption is non-null in this response.
 */
data class RememberTablewareOptionData(
    val rememberTablewareOption: RememberTablewareOptionResult
) : F4.u_2
