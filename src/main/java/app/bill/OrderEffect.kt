package app.bill

import app.balance.api.BalanceType
import billapi.BillRepository
import billsdk.BalanceSdk
import kotlinx.coroutines.CoroutineScope

/**
 * The subsidy page's bills, loaded after its card (SettingsViewModel.afterLoad): the first page of the account's
 * subsidy bills. Returns null and changes nothing without a user id or when the fetch fails.
 */
class OrderEffect(private val viewModel: SettingsViewModel, private val reset: Boolean) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? =
        viewModel.loadFirstBills(viewModel.userId, BalanceType.SUBSIDY, reset)
}

/** Posts the first page (50) of [accountId]'s bills of [type] to bills, after the ones shown unless [reset]. */
internal suspend fun BaseBillViewModel.loadFirstBills(accountId: String?, type: BalanceType, reset: Boolean): Unit? {
    accountId ?: return null
    val page = (BalanceSdk.getInstance().api as BillRepository).fetchAccountBills(accountId, type, "", 50).getOrNull()
        ?: return null
    val items = if (reset) mutableListOf() else ((bills.value as? List<*>) ?: emptyList<Any?>()).toMutableList()
    items.addAll(page.block)
    bills.postValue(items)
    return Unit
}
