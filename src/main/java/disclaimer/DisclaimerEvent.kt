package disclaimer

import app.errors.EventListener

/** What the disclaimer screen sends its DisclaimerViewModel. */
sealed interface DisclaimerEvent : EventListener

/** The disclaimer was closed. */
object CloseEvent : DisclaimerEvent

/** The disclaimer was accepted: save the accepted version and load the app's disclaimer. */
object ConfirmEvent : DisclaimerEvent
