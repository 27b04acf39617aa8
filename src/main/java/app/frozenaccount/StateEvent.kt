package app.frozenaccount

import app.errors.Event

/** What the frozen-account page is told: a toast, go verify to restore, or the restored dialog. */
sealed interface StateEvent : Event

/** The account may be restored once the user is verified. */
object AddressRemark : StateEvent

/** The account was restored. */
object AddressRemarkConfig : StateEvent
