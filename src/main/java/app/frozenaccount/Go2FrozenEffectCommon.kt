/*
 * Plain data implementation of FrozenEffect, with data-class equality and copy.
 */
package app.frozenaccount

data class Go2FrozenEffectCommon(
    override val accountAndFrom: AccountAndFrom,
    override val account: String?,
    override val leftFrozen: Long,
) : FrozenEffect
