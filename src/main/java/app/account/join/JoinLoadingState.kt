package app.account.join

import app.errors.Event

/** The join went through and the invitation moved on (ProcessJoinResult's effect). */
object JoinLoadingState : Event
