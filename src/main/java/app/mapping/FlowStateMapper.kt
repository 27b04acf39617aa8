package app.mapping

import app.model4.UserUnBindClientMemberPhoneData
import com.lorrara.android.data.model.OAuthToken

/**
 * Maps a mutation's answer to the value its state carries; kind 26 (account2 AccountViewModel) takes
 * the token that unbinding the member's phone returns, as the session's OAuthToken.
 */
class FlowStateMapper(val kind: Int) : (Any) -> Any? {
    override fun invoke(data: Any): Any? {
        val token = (data as UserUnBindClientMemberPhoneData).userUnBindClientMemberPhone.token
        return OAuthToken(
            token.accessToken, token.tokenType, token.refreshToken, token.expiry.toIntOrNull() ?: 0,
            token.needResetPassword ?: false, token.xFlag ?: false,
        )
    }
}
