/*
 * Collects analytics.fetchWithToken(null) into a UiStateHandler built with the items and 14.
 */
package app.login

import app.checkout.lambda.UiStateHandler

internal suspend fun clearSessions(viewModel: LoginViewModel2, items: List<*>) {
    viewModel.analytics.fetchWithToken(null).collect(UiStateHandler(viewModel, items, 14))
}
