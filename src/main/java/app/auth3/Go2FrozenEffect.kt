package app.auth3

import app.account.AccountAndFrom
import app.account.FrozenEffectData
import app.errors.Event

/**
 * Frozen-account event; account may be null, leftFrozen is a Long.
 */
data class Go2FrozenEffect(override val accountAndFrom: AccountAndFrom, override val account: String?, override val leftFrozen: Long) : Event,
    FrozenEffectData
