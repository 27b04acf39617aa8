/*
 * Returns the first value emitted for the sys_language key in the activity's language DataStore.
 */
package app.settings

import app.auth4.AppDataStores
import app.di.BaseActivity
import kotlinx.coroutines.flow.first

class SystemLanguageReader(private val dataStore: BaseActivity) {
    suspend fun read(): Any? {
        val flow = AppDataStores.createPreferenceWriter(AppDataStores.getLanguageStore(dataStore), "sys_language", "")
        return flow.first()
    }
}
