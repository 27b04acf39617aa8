/*
 * Bundles the four inputs WebSocketObserver combines; data-class equality lets
 * distinctUntilChanged skip a bundle equal to the previous one.
 */
package app.lorrara.model

import app.network4.NetworkState
import app.order.model.AccountInfo
import com.lorrara.android.data.model.OAuthToken

internal data class InitWSData(
    val networkState: NetworkState,
    val deviceId: String,
    val oAuthToken: OAuthToken,
    val accountInfo: AccountInfo?,
)
