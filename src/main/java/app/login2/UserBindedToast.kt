package app.login2

/**
 * Data class: two toasts with equal text compare equal.
 */
internal data class UserBindedToast(
    val text: String
) : VerifyResult
