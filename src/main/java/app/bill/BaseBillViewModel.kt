/*
 * Subclasses supply fetchBills; launchLoad runs BillLoadingFlow on the IO dispatcher to fill bills
 * under the loading flag, while refresh repeats fetch and afterLoad under the submitting flag.
 */
package app.bill

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.balance.api.ApiResult
import billmodel.LoadState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BaseBillViewModel : ViewModel() {
    val loading = MutableLiveData(true)
    val submitting = MutableLiveData(false)
    val bills = MutableLiveData<Any>(LoadState.INITIAL)

    abstract suspend fun handleSelection(): Any?

    abstract fun reset()

    suspend fun launchLoad() {
        withContext(Dispatchers.IO, BillLoadingFlow(this))
    }

    open suspend fun afterLoad() {}

    abstract suspend fun fetchBills(): ApiResult?

    open suspend fun refresh() {
        // Uses value rather than postValue, so refresh must be called on the main thread; unlike
        // launchLoad, the fetch result isn't written to bills here.
        submitting.value = true
        fetchBills()
        afterLoad()
        submitting.value = false
    }

    companion object {
        /** launchLoad in the static form the compiled continuation (LoadContinuation) re-enters. */
        @JvmStatic
        suspend fun runFlow(viewModel: BaseBillViewModel) = viewModel.launchLoad()
    }
}
