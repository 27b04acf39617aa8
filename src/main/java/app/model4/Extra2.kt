/*
 * Reports whether the account is frozen and the remaining freeze timestamp, kept as a string.
 */
package app.model4

data class Extra2(
    val isAccountFrozen: Boolean,
    val leftFrozenTimestamp: String
) {
    override fun toString() = "Extra(isAccountFrozen=$isAccountFrozen, leftFrozenTimestamp=$leftFrozenTimestamp)"
}
