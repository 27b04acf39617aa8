/*
 * Loads balance accounts for token and publishes them to the accounts flow. Without authentication
 * it returns before making any request and leaves the flow unchanged; a response with null data
 * publishes an empty list.
 */
package app.refund

import com.lorrara.checkout.android.model.CoResult
import com.lorrara.checkout.android.model.recharge.BalanceAccountList

// Top-level extension function for AccountsViewModel
internal suspend fun AccountsViewModel.fetchAccounts(token: String) {
    val auth = this.authentication ?: return
    val flow = this.accounts
    val service = this.rechargeService.value
    val response = service.sendRequest(token, auth, this.requestId)
    val result = (response as CoResult<*>).data() as BalanceAccountList?
    val accounts = result?.accounts ?: emptyList()
    flow.value = accounts
}
