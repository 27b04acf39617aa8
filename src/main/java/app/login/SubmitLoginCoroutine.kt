/*
 * Fetches the client member by the account's memberId and collects it with UiStateHandler, the
 * account and 13.
 */
package app.login

import app.checkout.lambda.UiStateHandler
import app.order.model.ClientMemberAccount

internal suspend fun submitLogin(viewModel: LoginViewModel2, item: ClientMemberAccount) {
    viewModel.navigator.fetchClientMember(item.memberId)
        .collect(UiStateHandler(viewModel, item, 13))
}
