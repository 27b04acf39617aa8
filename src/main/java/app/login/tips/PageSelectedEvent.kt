package app.login.tips

/** The notification settings page's own events: its first load, a reload, and the answer to the notification permission. */
sealed interface PageSelectedEvent : ViewEventSource {
    object Initialize : PageSelectedEvent
    object Refresh : PageSelectedEvent
    object PermissionGranted : PageSelectedEvent
    object PermissionDenied : PageSelectedEvent

    companion object {
        /** The retry's name for [Initialize] (the settings page calls it SavedStateViewModel.InitializeSettings). */
        val InitializeSettings: PageSelectedEvent get() = Initialize
    }
}
