package app.cart.detail

import app.fragment.LogoutResult
import app.fragment.TokenFields
import app.model4.RefreshToken
import com.lorrara.android.data.model.OAuthToken

/** A token answer of the user centre (the TokenFields fragment) as the session keeps it. */
object TokenParser {
    /** expiry is the token's lifetime in seconds (0 when not a number); x marks a frozen account. */
    @JvmStatic
    fun parse(fields: TokenFields): OAuthToken = OAuthToken(
        fields.accessToken,
        fields.tokenType,
        fields.refreshToken,
        fields.expiry.toIntOrNull() ?: 0,
        fields.needResetPassword ?: false,
        fields.x ?: false,
    )

    @JvmStatic
    fun parse(result: LogoutResult): OAuthToken = parse(result.token)

    @JvmStatic
    fun parse(result: RefreshToken): OAuthToken = parse(result.token)
}
