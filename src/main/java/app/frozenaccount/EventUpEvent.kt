package app.frozenaccount

import app.errors.EventListener

/** What the frozen-account page sends its FrozenAccountViewModel. */
sealed interface EventUpEvent : EventListener

/** The page was shown: look up the account's frozen state or restore it, by where it came from. */
object PageSelectedEvent : EventUpEvent
