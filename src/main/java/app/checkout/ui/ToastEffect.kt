package app.checkout.ui

/**
 * Its text is shown unchanged instead of the screen's default toast string.
 */
data class ToastEffect(
    val text: String
) : GroupAction {
    /** NotificationEventHandler's name for [text]. */
    val message: String get() = text
}
