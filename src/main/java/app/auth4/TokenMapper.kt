/*
 * Turns a DataStore `Preferences` snapshot into a token built from three stored strings and emits
 * it to `delegate`. When `kind` is 0 it builds a `DeviceOAuthToken`; for any other value it builds
 * an `OAuthToken` with fixed values 0, false and false. The result is cast unchecked to `T`, so
 * the caller must pair `kind` with the matching `T`. A null snapshot fails at the `!!`.
 */
package app.auth4

import androidx.datastore.preferences.core.Preferences
import app.order.model.DeviceOAuthToken
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.flow.FlowCollector

class TokenMapper<T: Any> internal constructor(
    @JvmField val delegate: FlowCollector<T?>,
    @JvmField val accessKey: Preferences.Key<String>,
    @JvmField val refreshKey: Preferences.Key<String>,
    @JvmField val expiryKey: Preferences.Key<String>,
    @JvmField val kind : Int
) : FlowCollector<Preferences?> {

    override suspend fun emit(preferences: Preferences?) {
        when (kind) {
            0 -> {
                // The argument order differs between the branches: `DeviceOAuthToken` takes
                // access, expiry, refresh, while `OAuthToken` below takes access, refresh, expiry.
                val deviceToken = DeviceOAuthToken(
                    preferences!!.getStringOrEmpty(accessKey),
                    preferences!!.getStringOrEmpty(expiryKey),
                    preferences!!.getStringOrEmpty(refreshKey),
                )
                delegate.emit(deviceToken as T)
            }
            else -> {
                val token = OAuthToken(
                    preferences!!.getStringOrEmpty(accessKey),
                    preferences!!.getStringOrEmpty(refreshKey),
                    preferences!!.getStringOrEmpty(expiryKey),
                    0,
                    false,
                    false
                )
                delegate.emit(token as T)
            }
        }
    }
}
