package app.screen

/**
 * Carries an error message that the effect handler shows as a toast.
 */
data class AppSquareToast(val text: String) : ScreenState {
    /** A failed request's message, shown as its text. */
    constructor(message: app.auth4.UiMessage) : this(message.text.orEmpty())
}
