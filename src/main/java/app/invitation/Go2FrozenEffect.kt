/*
 * A verify effect that is also FrozenAccountInfo, carrying accountAndFrom, an optional account and
 * leftFrozen.
 */
package app.invitation

import app.frozenaccount.AccountAndFrom
import app.frozenaccount.FrozenAccountInfo

data class Go2FrozenEffect(
    override val accountAndFrom: AccountAndFrom,
    override val account: String?,
    override val leftFrozen: Long,
) : VerifyEffect, FrozenAccountInfo
