package app.account.join

import app.errors.Event

/** The effect of a ServiceFactory kind that none of the others names. */
object JoinFailedState : Event
