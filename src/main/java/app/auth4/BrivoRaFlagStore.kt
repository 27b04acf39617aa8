package app.auth4

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

internal class BrivoRaFlagStore(
    private val owner: SessionManager
) {
    suspend fun save() {
        // Must match the key name BrivoRaFlagLoader reads, or saves go unseen.
        val key = booleanPreferencesKey("needInitBrivoRaFlag")
        owner.appStore.edit { preferences ->
            preferences[key] = true
        }
    }
}
