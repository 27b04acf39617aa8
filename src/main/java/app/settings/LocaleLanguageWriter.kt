package app.settings

import android.content.Context
import app.auth4.AppDataStores
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
class LocaleLanguageWriter(
    private val context: Context,
    private val languageId: Int
) {
    suspend fun write() {
        val store = AppDataStores.getLanguageStore(context)
        // Same key name and type as LocaleLanguageReader; changing either breaks reads.
        val key = intPreferencesKey("locale_language")
        store.edit { preferences ->
            preferences[key] = languageId
        }
    }

    /** write() on the calling thread, waiting until the language is stored (before a recreate). */
    fun writeBlocking() = kotlinx.coroutines.runBlocking { write() }
}
