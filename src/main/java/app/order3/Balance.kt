/*
 * Holds one account's id and name with its balance as a whole Long.
 */
package app.order3

data class Balance(
    val balance: Long,
    val accountId: String,
    val accountName: String,
)
