package event

/** Opens the notice page: full shows it as a page, otherwise it slides up as a panel. */
class OpenNoticeEvent(val full: Boolean)

/** Closes the pay code page when it is open. */
class RemovePayCodeEvent

/** Logs the user out from the main screen and opens the v4 start screen. */
class LogoutEvent

/** Posted when the main screen starts its dance animation. */
class DanceStartEvent
