/*
 * Reads the stored locale language id from the language DataStore and returns 0 if the read fails.
 */
package app.settings

import android.content.Context
import app.auth4.AppDataStores
import app.auth4.PreferenceValueFlow
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

class LocaleLanguageReader(private val context: Context) {
    suspend fun read(): Int {
        return try {
            val store = AppDataStores.getLanguageStore(context)
            val key = intPreferencesKey("locale_language")
            val flow = PreferenceValueFlow(store.data, key, 1)
            (flow.first() as Number).toInt()
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of getting 0 as
            // its result.
            if (e is CancellationException) throw e
            0
        }
    }
}
