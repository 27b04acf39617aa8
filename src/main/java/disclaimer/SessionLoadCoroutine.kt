/*
 * Waits for the session's account value, then writes the disclaimer version to preferences; a null
 * account, member or member id gives an empty key name.
 */
package disclaimer

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.flow.awaitValue

suspend fun sessionLoadCoroutine(viewModel: DisclaimerViewModel) {
    val memberId = viewModel.sessionRepository.session.accountFlow.awaitValue()?.clientMember?.memberId
        ?: ""
    val signature = viewModel.disclaimer.version
    // Stores the accepted disclaimer version under the member's id
    viewModel.deviceHolder.dataStore.edit { preferences ->
        preferences[intPreferencesKey(memberId)] = signature
    }
}
