package app.account2

/**
 * Sent once the session is saved; ToastEventHandler navigates to HomePage.
 */
object BackEvent : AccountEvent
