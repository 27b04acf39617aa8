package balance.ui.actions

import com.lorrara.checkout.android.balance.ui.BalanceActivity
import kotlinx.coroutines.CoroutineScope

// Stores the selected account on the view model and reloads its data.
class SelectAccountCoroutine(
    private val activity: BalanceActivity,
    private val accountId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The id is set before loadBills, so it is already in place when the reload runs. The
        // scope argument is unused.
        activity.balanceViewModel.currentKey = accountId
        val viewModel = activity.balanceViewModel
        viewModel.handleSelection()
    }
}
