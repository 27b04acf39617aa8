/*
 * Stores the given language string under sys_language in the language DataStore, the key that
 * SystemLanguageReader reads.
 */
package app.settings

import app.auth4.AppDataStores
import app.di.BaseActivity

class SystemLanguageWriter(
    private val dataStore: BaseActivity,
    private val language: String
) {
    suspend fun write() {
        val store = AppDataStores.getLanguageStore(dataStore)
        AppDataStores.saveStringValue(store, "sys_language", language)
    }
}
