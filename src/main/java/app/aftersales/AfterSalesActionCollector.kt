/*
 * Handles the UI states of the two after-sales requests. In mode 0, a loaded upload batch is
 * appended to the view model's item list, and an upload coroutine is launched for each idle item,
 * with each job stored under its item key. In any other mode, every state is first reduced into
 * the view model, and a loaded result clears the items. Errors in either mode become one-off
 * events.
 */
package app.aftersales

import androidx.lifecycle.viewModelScope
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import result.LoadStates.dataOf
import app.mealplan.DiningActionFactory
import app.mealplan.StateReducer
import app.order.model.UploadImageWrapper as UploadBatch
import app.order.model.UploadItem
import app.order.model.UploadState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Mode 0 collects the upload-file results, any other mode collects the submit result.
internal class AfterSalesActionCollector(
    private val viewModel: AfterSalesViewModel,
    private val mode: Int,
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        when (mode) {
            0 -> {
                val target = viewModel.itemsState
                when (value) {
                    is UiError -> viewModel.sendEvent(DiningActionFactory(value, 13))
                    EmptyResultState -> {}
                    is LoadedResultState -> {
                        // The cast throws if the loaded data is not an upload batch.
                        val afterSalesForm = dataOf(value) as UploadBatch
                        val sourceItems = afterSalesForm.uploadItemList as List<UploadItem>
                        // This is a lock-free append: it rereads and retries until no other writer
                        // changed the list between the read and the write, so concurrent batches
                        // are not lost.
                        while (true) {
                            val current = target.value
                            if (target.compareAndSet(current, current + sourceItems)) {
                                break
                            }
                        }

                        // sizeLimit is passed to each upload as its max.
                        val max = afterSalesForm.sizeLimit
                        // Filters the whole list after the append, so every item still Idle gets a
                        // job, whether it came in this batch or an earlier one.
                        for (item in target.value.filter { item -> item.status == UploadState.Idle }) {
                            val job = viewModel.viewModelScope.launch {
                                uploadItem(viewModel, item, max)
                            }
                            // A later job for the same key replaces the earlier entry.
                            viewModel.uploadJobs[item.key] = job
                        }
                    }
                }
            }
            else -> {
                // Every submit state, including errors and empty results, is reduced before any
                // event is sent.
                viewModel.reduce(StateReducer(value, 5))
                when (value) {
                    is UiError -> viewModel.sendEvent(DiningActionFactory(value, 14))
                    EmptyResultState -> {}
                    is LoadedResultState -> {
                        // A successful submit empties the item list before the success event goes
                        // out.
                        viewModel.itemsState.update { emptyList() }
                        viewModel.sendEvent(DiningActionFactory(value, 15))
                    }
                }
            }
        }
    }
}
