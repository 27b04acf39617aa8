/*
 * Passes the first stored session, which may be null, to LogModeUtils.isUserOnlyLogging and
 * returns its answer.
 */
package app.session2

import app.cart.detail.LogModeUtils
import kotlinx.coroutines.flow.firstOrNull

suspend fun SessionStateMapper(viewModel: SessionViewModel): Boolean {
    val account = viewModel.sessionRepository.store.session.firstOrNull()
    return LogModeUtils.isUserOnlyLogging(account)
}
