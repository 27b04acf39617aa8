package app.auth4

import androidx.datastore.preferences.core.Preferences
import app.net.headers.HeaderCodec
import app.settings.GsonUtils
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The value stored under [key] as HeaderCodec-encoded JSON (as saveHistoryList writes it), or
 * [defaultValue] while the key is unset.
 */
inline fun <reified T> Flow<Preferences>.readJson(key: Preferences.Key<String>, defaultValue: T): Flow<T> = map { preferences ->
    val stored = preferences[key] ?: return@map defaultValue
    GsonUtils.gson.fromJson<T>(HeaderCodec.decode(stored), object : TypeToken<T>() {}.type) ?: defaultValue
}
