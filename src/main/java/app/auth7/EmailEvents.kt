package app.auth7

import app.errors.EventListener

/** The email screen has nothing for its EmailViewModel to do. */
object CalendarEvent : EventListener

/** Submit the invitation's registration with the entered email. */
object ItemsSummaryItemAdapter : EventListener

/** Look up which account versions the entered email has, to log in with it. */
object RefreshEvent : EventListener
