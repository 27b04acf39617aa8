/*
 * Event that also fits the FrozenEffectData shape, with accountAndFrom, a nullable account and
 * leftFrozen.
 */
package app.auth3

import app.frozenaccount.AccountAndFrom
import app.frozenaccount.FrozenAccountInfo as FrozenEffectData
import app.errors.Event

data class Go2FrozenEffect(override val accountAndFrom: AccountAndFrom, override val account: String?, override val leftFrozen: Long) : Event,
    FrozenEffectData
