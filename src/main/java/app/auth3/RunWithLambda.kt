/*
 * Runs inner on each AccountInfo that queryWithAccessToken emits for actionText.
 */
package app.auth3

import app.order.model.AccountInfo

internal suspend fun PhoneLoginViewModel.runWith(actionText: String, inner: suspend (AccountInfo) -> Unit) {
    apolloClient.queryWithAccessToken(actionText).collect { inner(it) }
}
