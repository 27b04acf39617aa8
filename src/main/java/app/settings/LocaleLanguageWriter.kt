package app.settings

import android.content.Context
import app.auth4.AppDataStores
import androidx.core.content.edit
import androidx.datastore.preferences.core.Preferences.Key
class LocaleLanguageWriter(
    private val context: Context,
    private val languageId: Int
) {
    suspend fun write() {
        val store = AppDataStores.getLanguageStore(context)
        // Same key name and type as LocaleLanguageReader; changing either breaks reads.
        val key = PreferencesKey<Int>("locale_language")
        edit(store) { preferences ->
            preferences[key] = languageId
        }
    }
}
