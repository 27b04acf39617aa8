package evvidor

import app.errors.EventListener

/** The gift page's one event: check the received session code again. */
object ReceiveEvviDorEvent : EventListener
