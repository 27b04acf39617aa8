package groups

import app.errors.EventListener

/** The meal group picker left the screen: its load stops. */
object DisposeEvent : EventListener
