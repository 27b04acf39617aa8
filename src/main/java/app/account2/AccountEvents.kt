package app.account2

import app.errors.EventListener

/** Unbinds the member's phone (the account page's confirm). */
object LoadEvent : AccountEvent, EventListener

/** An event the account page takes no action on. */
object IgnoredEvent : AccountEvent, EventListener
