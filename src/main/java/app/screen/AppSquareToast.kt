package app.screen

/**
 * Carries an error message that the effect handler shows as a toast.
 */
data class AppSquareToast(val text: String) : ScreenState
