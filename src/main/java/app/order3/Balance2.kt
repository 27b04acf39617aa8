/*
 * Implements BalanceInfo with a Long balance, id and name; toString labels it Balance.
 */
package app.order3

import app.model3.BalanceInfo

data class Balance2(
        override val balance: Long,
        override val id: String,
        override val name: String
) : BalanceInfo {

    override fun toString(): String = "Balance(balance=$balance, id=$id, name=$name)"
}
