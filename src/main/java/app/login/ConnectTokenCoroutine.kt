/*
 * Feeds the account's member binding into LoginStateCollector kind 0; a null clientId throws
 * before any fetch.
 */
package app.login

import app.order.model.ClientMemberAccount

internal suspend fun connectToken(viewModel: LoginViewModel2, item: ClientMemberAccount) {
    val clientId = item.clientId!!
    viewModel.navigator.fetchMemberBinding(clientId, item.memberId)
        .collect(LoginStateCollector(viewModel, 0))
}
