package app.auth4

import android.content.Context
import com.lorrara.android.data.model.OAuthToken
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow

private val Context.languageStore: DataStore<Preferences> by preferencesDataStore("language")
private val Context.appStore: DataStore<Preferences> by preferencesDataStore("app")

/** The app's preference stores. */
object AppDataStores {
    /** The token's Authorization header value (auth3 AuthStateCollector). */
    @JvmStatic
    fun formatAuthHeader(token: OAuthToken): String = token.formatAuthHeader()

    /** The app's own settings (the order identity token, x-mc-order-identity-token). */
    @JvmStatic
    fun dataStore(context: Context): DataStore<Preferences> = context.applicationContext.appStore

    /** Keeps the language settings: the chosen locale mode and the system language. */
    @JvmStatic
    fun getLanguageStore(context: Context): DataStore<Preferences> = context.applicationContext.languageStore

    /** The string under key in store as it changes, or defaultValue while it is unset. */
    @JvmStatic
    fun createPreferenceWriter(store: DataStore<Preferences>, key: String, defaultValue: String): Flow<String> =
        PreferenceValueFlow(store.data, stringPreferencesKey(key), defaultValue)

    @JvmStatic
    suspend fun saveStringValue(store: DataStore<Preferences>, key: String, value: String) {
        store.edit { it[stringPreferencesKey(key)] = value }
    }

    /** Keeps the recent cafeteria calls (the close-call history). */
    @JvmStatic
    fun getCloseCallHistoryStore(context: Context?): DataStore<Preferences> = context!!.applicationContext.closeCallHistoryData

    /** The key saveHistoryList stores the close-call history under (HeaderCodec-encoded JSON). */
    @JvmField
    val historyListKey = stringPreferencesKey("history_list")
}
