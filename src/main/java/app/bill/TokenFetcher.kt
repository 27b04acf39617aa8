/*
 * Coroutine body that asks the bill repository for a token by label and account type, returning
 * its result unchanged.
 */
package app.bill

import billapi.BillRepository

import billmodel.AccountType

import billsdk.BalanceSdk

import kotlinx.coroutines.CoroutineScope

class TokenFetcher(private val label: String, private val key: AccountType) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = (BalanceSdk.getInstance().api as BillRepository).fetchToken(label, key)
}
