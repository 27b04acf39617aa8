package app.auth4

import app.order.model.DeviceOAuthToken
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * T must match kind, because the casts to T are unchecked at runtime: kind 0 pairs with
 * DeviceOAuthToken, and any other kind pairs with OAuthToken.
 */
class TokenMapper<T: Any> internal constructor(
    @JvmField val delegate: FlowCollector<T?>,
    @JvmField val accessKey: r2.e_2<String?>,
    @JvmField val refreshKey: r2.e_2<String?>,
    @JvmField val expiryKey: r2.e_2<String?>,
    @JvmField val kind : Int
) : FlowCollector<r2.b_2?> {

    override suspend fun emit(preferences: r2.b_2?) {
        when (kind) {
            0 -> {
                // Expiry comes before refresh in this constructor.
                val deviceToken = DeviceOAuthToken(
                    getStringOrEmpty(preferences, accessKey),
                    getStringOrEmpty(preferences, expiryKey),
                    getStringOrEmpty(preferences, refreshKey),
                )
                delegate.emit(deviceToken as T)
            }
            else -> {
                // Refresh comes before expiry here, and the remaining fields are fixed at 0,
                // false, false.
                val token = OAuthToken(
                    getStringOrEmpty(preferences, accessKey),
                    getStringOrEmpty(preferences, refreshKey),
                    getStringOrEmpty(preferences, expiryKey),
                    0,
                    false,
                    false
                )
                delegate.emit(token as T)
            }
        }
    }
}
