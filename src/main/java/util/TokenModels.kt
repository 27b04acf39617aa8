package util

import app.fragment.LoginOutputFields
import com.lorrara.android.data.model.OAuthToken

/** A login answer's new token as the session keeps it (the pickup page's token, PickupStateMapper 0). */
fun toUiModel(output: LoginOutputFields): OAuthToken {
    val token = output.token
    return OAuthToken(
        token.accessToken, token.tokenType, token.refreshToken, token.expiry.toIntOrNull() ?: 0,
        token.needResetPassword ?: false, token.x ?: false,
    )
}
