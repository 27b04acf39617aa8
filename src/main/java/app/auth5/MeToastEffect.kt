package app.auth5

/**
 * Toast of an error message from the bind flow.
 */
data class MeToastEffect(val text: String) : BindEffect
