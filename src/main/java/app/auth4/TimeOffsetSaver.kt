/*
 * Stores under diffTime the server time minus the local clock, so serverTime() can add it back.
 * For example, a server time of 1000 and a local time of 400 give 600.
 */
package app.auth4

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey

internal class TimeOffsetSaver(
    private val owner: SessionManager,
    private val serverTime: Long
) {
    suspend fun save() {
        val key = longPreferencesKey("diffTime")
        owner.rawStore.edit { preferences ->
            preferences[key] = serverTime - System.currentTimeMillis()
        }
    }
}
