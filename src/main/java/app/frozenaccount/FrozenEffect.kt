/*
 * Effect contract exposing accountAndFrom, account and leftFrozen together.
 */
package app.frozenaccount

sealed interface FrozenEffect : UpEffect, FrozenAccountInfo {
    override val accountAndFrom: AccountAndFrom
    override val account: String?
    override val leftFrozen: Long
}
