package app.checkout.ui2

/**
 * ToastTimeoutHider keeps text when it sets show to false.
 */
data class ToastState(
    val show: Boolean,
    val text: String,
)
