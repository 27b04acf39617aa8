package app.graphql.adapter2

import app.model4.Token
import app.ui5.throwMissingField

object AuthTokenAdapter4 : F4.a_2<Token> {

    /**
     * The last entry "x" fills the valid property, and u writes under the same key. Renaming it on
     * one side only breaks round trips. This order fixes branch numbers 0 to 6.
     */
    val RESPONSE_NAMES = listOf("accessToken", "expiry", "needResetPassword", "refreshToken", "refreshTokenExpiry", "tokenType", "x")

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): Token {
        var accessToken: String? = null
        var expiry: String? = null
        var needResetPassword: Boolean? = null
        var refreshToken: String? = null
        var refreshTokenExpiry: String? = null
        var tokenType: String? = null
        var valid: Boolean? = null

        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> accessToken = F4.c_2.a.G(reader, customScalarAdapters)
                1 -> expiry = F4.c_2.a.G(reader, customScalarAdapters)
                2 -> needResetPassword = F4.c_2.i.G(reader, customScalarAdapters)
                3 -> refreshToken = F4.c_2.a.G(reader, customScalarAdapters)
                4 -> refreshTokenExpiry = F4.c_2.a.G(reader, customScalarAdapters)
                5 -> tokenType = F4.c_2.a.G(reader, customScalarAdapters)
                6 -> valid = F4.c_2.i.G(reader, customScalarAdapters)
                else -> return Token(
                    accessToken = accessToken ?: throwMissingField(reader, "accessToken"),
                    expiry = expiry ?: throwMissingField(reader, "expiry"),
                    needResetPassword = needResetPassword,
                    refreshToken = refreshToken ?: throwMissingField(reader, "refreshToken"),
                    refreshTokenExpiry = refreshTokenExpiry ?: throwMissingField(reader, "refreshTokenExpiry"),
                    tokenType = tokenType ?: throwMissingField(reader, "tokenType"),
                    valid = valid,
                )
            }
        }
    }

    /**
     * Writes all seven keys, including the two nullable flags, in RESPONSE_NAMES order.
     */
    override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: Token) {
        writer.p0("accessToken")
        F4.c_2.a.u(writer, customScalarAdapters, value.accessToken)
        writer.p0("expiry")
        F4.c_2.a.u(writer, customScalarAdapters, value.expiry)
        writer.p0("needResetPassword")
        F4.c_2.i.u(writer, customScalarAdapters, value.needResetPassword)
        writer.p0("refreshToken")
        F4.c_2.a.u(writer, customScalarAdapters, value.refreshToken)
        writer.p0("refreshTokenExpiry")
        F4.c_2.a.u(writer, customScalarAdapters, value.refreshTokenExpiry)
        writer.p0("tokenType")
        F4.c_2.a.u(writer, customScalarAdapters, value.tokenType)
        writer.p0("x")
        F4.c_2.i.u(writer, customScalarAdapters, value.valid)
    }
}
