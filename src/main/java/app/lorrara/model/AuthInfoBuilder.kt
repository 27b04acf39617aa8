/*
 * Assembles the payloads used to start a socket session and to register for push delivery. Where
 * identifiers are missing, it substitutes the string "0".
 */
package app.lorrara.model

import com.lorrara.android.data.model.OAuthToken
import app.order.model.AccountInfo
import app.order.model.DeviceOAuthToken
import app.order.model.RegisterData
import app.network4.NetworkState
import app.cart.detail.formatName

class AuthInfoBuilder {
    /**
     * Bundles the inputs without validation; checks on them happen in WsMessageHandler.handle.
     */
    internal suspend fun buildInitWsData(
        accountInfo: AccountInfo,
        token: OAuthToken,
        deviceId: String,
        networkState: NetworkState
    ): InitWSData {
        return InitWSData(
            networkState = networkState,
            deviceId = deviceId,
            oAuthToken = token,
            accountInfo = accountInfo
        )
    }

    suspend fun buildRegisterData(
        deviceId: String,
        oAuthToken: DeviceOAuthToken,
        registrationId: String,
        accountInfo: AccountInfo?
    ): RegisterData? {
        var registerData: RegisterData? = null
        // Blank covers empty or whitespace-only strings; either blank id makes the method return
        // null.
        if (!deviceId.isBlank() && !registrationId.isBlank()) {
            val token: String = oAuthToken.formatName()
            // If the formatted token is blank, both ids become "0" and the token field is empty,
            // whatever accountInfo holds.
            if (token.isBlank()) {
                registerData = RegisterData("0", "0", registrationId, "")
            } else {
                // Starts at "0" so a null accountInfo still yields "0"; a null or empty memberId
                // is also reset to "0".
                var clientMemberId: String? = "0"
                if (accountInfo != null) {
                    val info = accountInfo.clientMember
                    clientMemberId = info?.memberId
                    if (clientMemberId == "" ||
                        clientMemberId == null
                    ) {
                        clientMemberId = "0"
                    }
                }

                // Example: user.userNo "42" with clientMember.memberId "" gives RegisterData("0",
                // "42", registrationId, token).
                var userNo: String = "0"
                if (accountInfo != null) {
                    val info = accountInfo.user
                    if (info != null) {
                        val tmp = info.userNo
                        if (tmp != null && tmp != "") {
                            userNo = tmp
                        }
                    }
                }

                // The non-null assertion cannot throw here, because every null path above resets
                // clientMemberId to "0".
                registerData = RegisterData(clientMemberId!!, userNo, registrationId, token)
            }
        }

        return registerData
    }
}
