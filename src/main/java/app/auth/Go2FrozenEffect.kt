/*
 * An event that also serves as the frozen account state, holding the account, its origin and
 * leftFrozen.
 */
package app.auth

import app.errors.Event
import app.frozenaccount.AccountAndFrom
import app.frozenaccount.FrozenAccountInfo as FrozenAccountState

data class Go2FrozenEffect(
    override val accountAndFrom: AccountAndFrom,
    override val account: String?,
    override val leftFrozen: Long
) : Event, FrozenAccountState
