package app.profile

import app.errors.Event

/** The remind settings could not be saved; the settings screen shows it as an error message. */
object ProfileRefreshEvent : Event
