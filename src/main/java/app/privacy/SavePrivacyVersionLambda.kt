/*
 * Suspend block that saves the view model's privacyVersion, read from the saved state, under the
 * privacyVersion key in the session manager's session context.
 */
package app.privacy

import app.auth4.saveStringValue
import kotlinx.coroutines.CoroutineScope

class SavePrivacyVersionLambda(
    private val viewModel: PrivacyAgreementViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sessionManager.session.context.saveStringValue("privacyVersion", viewModel.privacyVersion)
    }
}
