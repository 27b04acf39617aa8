package app.session2

import app.flow.FlowAwaits
import app.order.model.LogType

suspend fun LogOnlyCheck(viewModel: SessionViewModel): Boolean {
    // A missing session is never treated as log-only.
    val session = FlowAwaits.firstValue(viewModel.sessionRepository.store.session) ?: return false
    return session.loginScene == LogType.LOG_ONLY_CLIENT
}
