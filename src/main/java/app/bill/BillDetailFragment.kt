package app.bill

import app.balance.api.BalanceType
import kotlinx.coroutines.CoroutineScope

/**
 * The meal point page's bills, loaded after its card (DetailViewModel.afterLoad): the first page of the account's
 * meal point bills. Returns null and changes nothing without an article id or when the fetch fails.
 */
class BillDetailFragment(private val viewModel: DetailViewModel, private val reset: Boolean) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? =
        viewModel.loadFirstBills(viewModel.articleId, BalanceType.MEAL_POINT, reset)
}
