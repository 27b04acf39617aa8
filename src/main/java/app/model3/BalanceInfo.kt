/*
 * Declares one balance's id, name and amount; BalanceProvider lists these.
 */
package app.model3

interface BalanceInfo {
    val balance: Long
    val id: String
    val name: String
}
