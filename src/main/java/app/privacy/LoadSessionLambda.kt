/*
 * Suspend block that logs out the privacy view model's session manager when it runs.
 */
package app.privacy

import kotlinx.coroutines.CoroutineScope

class LoadSessionLambda(
    private val viewModel: PrivacyAgreementViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sessionManager.logout()
    }
}
