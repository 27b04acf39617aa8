package app.auth4

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.settings.SafeLazy
import auth.StringUtils
import app.order.model.DeviceOAuthToken
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * The device's own store ("device_info"): the device id the server hands out at registration, the
 * push token, the first-open flag and a local uuid; and the token the device is signed in with.
 */
class TokenStore(val context: Context) {
    val dataStore: DataStore<Preferences> = context.deviceData

    /**
     * The token the device is signed in with, the session's login token (empty strings while no one is logged in): the
     * push registration and the device's reports authorize with it, so a login registers the push token for its user.
     */
    @Suppress("UNCHECKED_CAST")
    fun readStoredToken(): Flow<DeviceOAuthToken> = flow {
        context.sessionData.data.collect(
            TokenMapper(this as FlowCollector<DeviceOAuthToken?>, stringPreferencesKey("access_token"), stringPreferencesKey("token_type"), stringPreferencesKey("refresh_token"), 0)
        )
    }

    /** The push token the device holds ("" before it has one) as its acks send it (accessToken): the device token of the push service. */
    fun tokenFlow(): Flow<DeviceOAuthToken> = StringUtils.createFlow(dataStore, "pushToken", "").map { DeviceOAuthToken(it, "", "") }

    /** True while the device holds a token. */
    val isLoggedIn: Flow<Boolean> = readStoredToken().map { it.accessToken.isNotEmpty() }

    /** The device id registered with the server, "" before registration; read on the calling thread. */
    fun getDeviceId(): String = runBlocking { dataStore.data.first()[stringPreferencesKey("deviceId")] ?: "" }

    fun deviceId(): String = getDeviceId()

    /** A random id made once per installation and kept. */
    fun getUuid(): String = runBlocking {
        dataStore.data.first()[stringPreferencesKey("uuid")] ?: UUID.randomUUID().toString().also { dataStore.saveStringValue("uuid", it) }
    }

    /** The app client's credentials that device registration sends (clientId to clientSecret). */
    fun pushParams(): Pair<String, String> = Pair("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET")

    companion object {
        private val holder = SafeLazy<TokenStore, Context> { TokenStore(it.applicationContext) }

        @JvmStatic
        fun getInstance(context: Context): TokenStore = holder.get(context)
    }
}
