/*
 * Reads and writes a LoginToken as a seven-key JSON object. fromJson stores each value in a local
 * nullable var chosen by the key's index from selectName, then checks the required fields and
 * builds the token once no listed index comes back. toJson emits the same keys in list order.
 * SignInWithCodeAdapter uses it for its nested token value.
 */
package app.graphql.adapter2

import app.model4.LoginToken
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AuthTokenAdapter3 : Adapter<LoginToken> {
    /**
     * fromJson's when branches depend on each key's index here, so inserting or reordering a key
     * shifts every branch after it.
     */
    val TOKEN_KEYS = listOf(
        "accessToken",
        "expiry",
        "needResetPassword",
        "refreshToken",
        "refreshTokenExpiry",
        "tokenType",
        "x"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LoginToken {
        var accessToken: String? = null
        var expiry: String? = null
        var needResetPassword: Boolean? = null
        var refreshToken: String? = null
        var refreshTokenExpiry: String? = null
        var tokenType: String? = null
        // Holds the value of the "x" key, which is read with the nullable adapter just like
        // needResetPassword.
        var tokenFlag: Boolean? = null
        while (true) {
            when (reader.selectName(TOKEN_KEYS)) {
                0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> expiry = StringAdapter.fromJson(reader, customScalarAdapters)
                // needResetPassword and tokenFlag go through NullableBooleanAdapter, so a JSON
                // null or an absent key leaves them null, and neither is checked in the else
                // branch.
                2 -> needResetPassword = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> refreshTokenExpiry = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> tokenType = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> tokenFlag = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    if (accessToken == null) {
                        missingField(reader, "accessToken")
                    }
                    if (expiry == null) {
                        missingField(reader, "expiry")
                    }
                    if (refreshToken == null) {
                        missingField(reader, "refreshToken")
                    }
                    if (refreshTokenExpiry == null) {
                        missingField(reader, "refreshTokenExpiry")
                    }
                    if (tokenType == null) {
                        missingField(reader, "tokenType")
                    }
                    return LoginToken(
                        accessToken,
                        expiry,
                        needResetPassword,
                        refreshToken,
                        refreshTokenExpiry,
                        tokenType,
                        tokenFlag
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoginToken
    ) {
        writer.name("accessToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
        writer.name("expiry")
        StringAdapter.toJson(writer, customScalarAdapters, value.expiry)
        writer.name("needResetPassword")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.needResetPassword)
        writer.name("refreshToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
        writer.name("refreshTokenExpiry")
        StringAdapter.toJson(writer, customScalarAdapters, value.refreshTokenExpiry)
        writer.name("tokenType")
        StringAdapter.toJson(writer, customScalarAdapters, value.tokenType)
        // The "x" key is written from value.x, matching index 6 on the read side.
        writer.name("x")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.x)
    }
}
