/*
 * Reports whether the first stored session's login scene is LOG_ONLY_CLIENT; with no session, it
 * returns false.
 */
package app.session2

import kotlinx.coroutines.flow.firstOrNull
import app.order.model.LogType

suspend fun LogOnlyCheck(viewModel: SessionViewModel): Boolean {
    val session = viewModel.sessionRepository.store.session.firstOrNull() ?: return false
    return session.loginScene == LogType.LOG_ONLY_CLIENT
}
