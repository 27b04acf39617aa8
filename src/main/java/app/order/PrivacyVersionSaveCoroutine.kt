/*
 * Reads the agreed version from a loaded privacy-agreement state and stores it in the auth
 * repository's preferences data store.
 */
package app.order

import app.order.model.PrivacyAgreement
import app.auth4.LoadedResultState
import app.auth4.UiState
import app.util.saveStringValue

/**
 * 将用户已同意的隐私协议版本号以 key `privacyVersion` 持久化。
 */
@JvmName("savePrivacyVersion")
suspend fun HomeViewModel.savePrivacyVersion(uiState: UiState) {
    val repository = authRepository
    // Both casts throw unless the state is `LoadedResultState` holding a `PrivacyAgreement`.
    val version = ((uiState as LoadedResultState).data as PrivacyAgreement).version
    saveStringValue(repository.preferences.dataStore, "privacyVersion", version)
}
