package app.frozenaccount

/**
 * Every frozen-account effect carries the route kind, an optional account and a leftFrozen value.
 */
sealed interface FrozenEffect : UpEffect {
    val accountAndFrom: AccountAndFrom
    val account: String?
    val leftFrozen: Long
}
