/*
 * Reports whether the stored session's client member allows employee number or email login; a
 * missing session or member gives false.
 */
package app.session2

import kotlinx.coroutines.flow.firstOrNull

suspend fun SessionActiveCheck(viewModel: SessionViewModel): Boolean {
    val session = viewModel.sessionRepository.store.session.firstOrNull() ?: return false
    val clientMember = session.clientMember ?: return false
    return clientMember.allowEmployeeNumberLogin || clientMember.allowEmailLogin
}
