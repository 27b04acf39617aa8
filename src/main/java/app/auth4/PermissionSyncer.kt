/*
 * Marks a named permission as set by writing true under a boolean key of that name in the account
 * info store.
 */
package app.auth4

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

internal class PermissionSyncer(
    private val owner: SessionManager,
    private val name: String
) {
    suspend fun sync() {
        // Only true is ever written here, so this never clears a flag.
        val key = booleanPreferencesKey(name)
        owner.accountInfoStore.edit { preferences ->
            preferences[key] = true
        }
    }
}
