/*
 * Carries the access and refresh tokens with their expiry values, the token type, the
 * reset-password flag and x, and implements both TokenFields and Token. refreshTokenExpiry is the
 * only property that does not override an interface member. toString lists every property in
 * declaration order under the label Token.
 */
package app.model4

import app.ui6.HashUtils
import app.checkout.api.HashCombiner
import app.fragment.Token
import app.fragment.TokenFields

data class Token5(
    // AccessToken 字符串
    override val accessToken: String,
    // 访问Token 过期日期
    override val expiry: String,
    // 是否需要重置密码
    override val needResetPassword: Boolean?,
    // refreshToken 字符串
    override val refreshToken: String,
    // 刷新Token 过期日期
    val refreshTokenExpiry: String,
    // token 类型
    override val tokenType: String,
    override val x: Boolean?,
) : TokenFields, Token {
    override fun toString(): String {
        val builder = HashUtils.startBuilder(
            "Token(accessToken=",
            this.accessToken,
            ", expiry=",
            this.expiry,
            ", needResetPassword=",
        )
        // needResetPassword and x are nullable and are appended as they are, with no default
        // substituted.
        builder.append(this.needResetPassword)
        builder.append(", refreshToken=")
        builder.append(this.refreshToken)
        builder.append(", refreshTokenExpiry=")
        // The wrap call adds refreshTokenExpiry, the tokenType label, tokenType and the x label to
        // builder in that order, and its returned value is ignored.
        HashCombiner.wrap(
            builder, this.refreshTokenExpiry, ", tokenType=",
            this.tokenType, ", x="
        )
        return builder.append(this.x).append(')').toString()
    }
}
