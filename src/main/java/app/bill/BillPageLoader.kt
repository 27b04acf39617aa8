/*
 * Loads a 50-item page of personal-balance bills for the HistoryViewModel's currentKey and appends
 * it to refreshTrigger, or replaces its contents when reset.
 */
package app.bill

import billapi.BillRepository

import app.balance.api.BalanceType as AccountType

import billsdk.BalanceSdk
import app.bill.HistoryViewModel as PersonalBillViewModel

import com.lorrara.checkout.android.balance.api.BillList

import kotlinx.coroutines.CoroutineScope

class BillPageLoader(private val viewModel: PersonalBillViewModel, private val reset: Boolean) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val view = viewModel
        // Without a current key nothing is fetched, and even the token is left as it was.
        val accountId = view.currentKey ?: return null
        if (reset) view.nextPageToken = ""
        val result = (BalanceSdk.getInstance().api as BillRepository).fetchAccountBills(accountId, AccountType.PERSONAL_BALANCE, view.nextPageToken, 50)
        val page = result.getOrNull() as BillList? ?: return null
        view.nextPageToken = page.nextPageToken
        val bills = view.refreshTrigger
        if (page.block.size < 50) view.noMoreData.postValue(true)
        // A refreshTrigger value that isn't a list counts as empty.
        val items = ((bills.value as? List<*>) ?: emptyList<Any?>()).toMutableList()
        if (reset) items.clear()
        items.addAll(page.block)
        bills.postValue(items)
        return Unit
    }
}
