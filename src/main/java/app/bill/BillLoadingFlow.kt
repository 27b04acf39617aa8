/*
 * Body that launchLoad runs off the main thread, hence postValue: loading goes true, a non-null
 * fetch result goes to bills, afterLoad runs, then loading goes false.
 */
package app.bill

import kotlinx.coroutines.CoroutineScope

class BillLoadingFlow(private val viewModel: BaseBillViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loading = viewModel.loading
        loading.postValue(true)
        val result = viewModel.fetchBills()
        if (result != null) {
            viewModel.bills.postValue(result)
        }
        viewModel.afterLoad()
        loading.postValue(false)
    }
}
