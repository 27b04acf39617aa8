/*
 * Login event that is also FrozenAccountInfo, holding the account, its AccountAndFrom origin and a
 * leftFrozen count.
 */
package app.login3

import app.frozenaccount.AccountAndFrom
import app.frozenaccount.FrozenAccountInfo

data class Go2FrozenEffect(
    override val accountAndFrom: AccountAndFrom,
    override val account: String?,
    override val leftFrozen: Long
) : LoginEvent, FrozenAccountInfo
