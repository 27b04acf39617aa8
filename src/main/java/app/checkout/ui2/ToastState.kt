package app.checkout.ui2

/**
 * ToastTimeoutHider keeps text when it sets show to false.
 */
data class ToastState(
    val show: Boolean,
    val text: String,
) {
    /** The toast handlers' name for text. */
    val message: String get() = text
}
