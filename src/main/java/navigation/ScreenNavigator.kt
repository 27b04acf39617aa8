package navigation

/** What a screen's lifecycle observer (app.ui6.CalendarScreens.ObserveLifecycle) tells when the screen is resumed and paused. */
interface ScreenNavigator {
    fun resume()

    fun pause()
}
