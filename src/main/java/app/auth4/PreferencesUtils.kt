/*
 * Declares the app's Preferences DataStores, one named file per Context extension property, along
 * with small helpers over them. Reads are built as PreferenceValueFlow objects from a store's data
 * flow, a typed key and a third value. Writes go through DataStore.edit, which suspends until the
 * change is stored. Close-call history is kept as one string holding a Gson JSON list passed
 * through HeaderCodec.encode. OAuth tokens become a "type token" header string.
 */
package app.auth4

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import app.net.headers.HeaderCodec
import app.order.model.CloseCallHistory
import app.settings.GsonUtils
import com.google.gson.reflect.TypeToken
import com.lorrara.android.data.model.OAuthToken
import java.util.Locale

/**
 * Each delegate is declared at top level, so every Context shares one DataStore per file name.
 */
internal val Context.sessionData: DataStore<Preferences>
    by preferencesDataStore("account_preference")

val Context.languageData: DataStore<Preferences>
    by preferencesDataStore("i18n")

val Context.closeCallHistoryData: DataStore<Preferences>
    by preferencesDataStore("close_call_history")

val Context.identityTokenData: DataStore<Preferences>
    by preferencesDataStore("identity_token")

internal val Context.deviceData: DataStore<Preferences>
    by preferencesDataStore("device_info")

val Context.needInitBrivoRaFlag: DataStore<Preferences>
    by preferencesDataStore("need_init_lorrara_code")

fun DataStore<Preferences>.createPreferenceFlow(
    key: String,
    defaultValue: Boolean
): Flow<Boolean> {
    // The key is built from the name on each call, and equal names give equal keys.
    return PreferenceValueFlow(this.data, booleanPreferencesKey(key), defaultValue)
}

fun DataStore<Preferences>.createPreferenceWriter(
    key: String,
    value: String
): Flow<String> {
    // This writes nothing itself: it wraps the store's data and a string key in a
    // PreferenceValueFlow, with value as its third argument.
    return PreferenceValueFlow(this.data, stringPreferencesKey(key), value)
}

fun Preferences.getStringOrEmpty(key: Preferences.Key<String>): String {
    // A missing key yields "" instead of null.
    return this[key] ?: ""
}

fun OAuthToken.formatAuthHeader(): String {
    // With tokenType "Bearer" and accessToken "abc", this gives "Bearer abc".
    return String.format(Locale.ENGLISH, "%s %s", this.tokenType, this.accessToken)
}

suspend fun saveHistoryList(
    dataStore: DataStore<Preferences>,
    value: List<CloseCallHistory>
) {
    val key = stringPreferencesKey("history_list")
    // The parameterized type keeps the element class, so Gson serializes the list as
    // List<CloseCallHistory>. Each save replaces the whole stored list.
    val listType = TypeToken.getParameterized(List::class.java, CloseCallHistory::class.java).type
    dataStore.edit { preferences ->
        preferences[key] = HeaderCodec.encode(GsonUtils.gson.toJson(value, listType))
    }
}

suspend fun DataStore<Preferences>.saveStringValue(
    key: String,
    value: String
) {
    val preferenceKey = stringPreferencesKey(key)
    edit { preferences ->
        preferences[preferenceKey] = value
    }
}

/** The reminder settings' form (PushTokenJob): the store first. */
suspend fun putStringValue(store: DataStore<Preferences>, key: String, value: String) = store.saveStringValue(key, value)

/** Writes the value under key into the session's store (where privacyVersion is read back). */
suspend fun Context.saveStringValue(key: String, value: String) = sessionData.saveStringValue(key, value)

suspend fun DataStore<Preferences>.putBooleanValue(key: String, value: Boolean) {
    // Like saveStringValue, this writes inside edit, so the value replaces any earlier one under
    // that name.
    edit { preferences -> preferences[booleanPreferencesKey(key)] = value }
}
