package app.frozenaccount

/**
 * What the frozen-account page shows: where the user came from, the account and how long it stays
 * frozen.
 */
interface FrozenAccountInfo {
    val accountAndFrom: AccountAndFrom
    val account: String?
    val leftFrozen: Long
}
