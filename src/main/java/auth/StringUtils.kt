package auth

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.auth4.PreferenceValueFlow
import kotlinx.coroutines.flow.Flow

object StringUtils {
    /** The string stored under [key], [defaultValue] while there is none; again on each change. */
    @JvmStatic
    fun createFlow(store: DataStore<Preferences>, key: String, defaultValue: String): Flow<String> =
        PreferenceValueFlow(store.data, stringPreferencesKey(key), defaultValue)
}
