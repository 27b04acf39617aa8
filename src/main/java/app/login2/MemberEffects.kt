package app.login2

import app.errors.Event
import app.frozenaccount.AccountAndFrom
import app.frozenaccount.FrozenAccountInfo

/** The member must set a new password meeting [passwordComplexityDisplay] (JoinActionFactory variant 2). */
data class UpdatePasswordEffect(val passwordComplexityDisplay: List<String>) : Event

/** The member's account is frozen: open the frozen page (JoinActionFactory variant 3). */
data class Go2FrozenEffect(
    override val accountAndFrom: AccountAndFrom,
    override val account: String?,
    override val leftFrozen: Long,
) : Event, FrozenAccountInfo
