/*
 * Suspend block that the privacy view model launches to store false under the isFirstOpen key in
 * its device holder's data store.
 */
package app.privacy

import app.auth4.putBooleanValue
import kotlinx.coroutines.CoroutineScope

class CheckFirstOpenLambda(
    private val viewModel: PrivacyAgreementViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deviceHolder.dataStore.putBooleanValue("isFirstOpen", false)
    }
}
