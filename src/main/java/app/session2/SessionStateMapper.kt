package app.session2

import app.cart.detail.LogModeUtils
import app.flow.FlowAwaits

suspend fun SessionStateMapper(viewModel: SessionViewModel): Boolean {
    // The value may be null here; isUserOnlyLogging decides how a null account is treated.
    val account = FlowAwaits.firstValue(viewModel.sessionRepository.store.session)
    return LogModeUtils.isUserOnlyLogging(account)
}
