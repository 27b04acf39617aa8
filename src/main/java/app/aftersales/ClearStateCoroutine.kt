package app.aftersales

import j0.w_2
import m1.R0_2
import j0.l
import m1.a

internal suspend fun clearState(
    viewModel: AfterSalesViewModel,
    interactionSource: R0_2?,
    interactionSlot: w_2,
) {
    viewModel.submitResult.clear()
    viewModel.refundResult.clear()
    viewModel.afterSalesPolicy.value = null
    viewModel.description.value = ""
    // Retry compareAndSet until no concurrent update lands between the read and the write, so the
    // list always ends empty.
    while (true) {
        val stateFlow = viewModel.itemsState
        val current = stateFlow.value
        if (stateFlow.compareAndSet(current, emptyList())) {
            break
        }
    }
    interactionSource?.a()
    interactionSlot.l(0, 0)
}
