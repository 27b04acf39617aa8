package app.event

/** The face setting page's resume: its settings load again (DispatchFunction2 11). */
typealias ScreenResumed = RefreshEvent

/** The face setting page's stop: its load state goes back to empty (DispatchFunction2 11). */
typealias ScreenStopped = CalendarEvent
