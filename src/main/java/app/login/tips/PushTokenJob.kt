/*
 * Stores the given push token under the "pushToken" key in the app data store.
 */
package app.login.tips

import app.auth4.putStringValue

internal suspend fun task(viewModel: RemindSettingsViewModel, pushToken: String) {
    putStringValue(viewModel.appDataStores.dataStore, "pushToken", pushToken)
}
