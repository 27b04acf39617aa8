/*
 * Loads one 50-item page of bills into a BillListViewModel, continuing from its nextPageToken or,
 * when reset, from an empty token with a fresh list.
 */
package app.bill

import billapi.BillRepository

import billsdk.BalanceSdk

import com.lorrara.checkout.android.balance.api.BillList
import com.lorrara.checkout.android.balance.api.CellBlock

import kotlinx.coroutines.CoroutineScope

class BillNextPageLoader(private val reset: Boolean, private val viewModel: BillListViewModel) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val rootWindow = reset
        val rootView = viewModel
        if (rootWindow) rootView.nextPageToken = ""

        val data = (BalanceSdk.getInstance().api as BillRepository).fetchBills(rootView.nextPageToken, 50)
        // A failed or empty fetch returns null before the token or list changes.
        val networkResult = data.getOrNull() as BillList? ?: return null

        rootView.nextPageToken = networkResult.nextPageToken

        val newData = rootView.bills
        val newList: MutableList<CellBlock> = if (rootWindow) ArrayList() else (newData.value ?: emptyList()).toMutableList()

        // A short page marks the end: after 50 cells, a page of 20 gives 70 cells and noMoreData
        // true.
        if (networkResult.block.size < 50) rootView.noMoreData.postValue(true)
        newList.addAll(networkResult.block)
        newData.postValue(newList)
        return Unit
    }
}
