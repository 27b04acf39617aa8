/*
 * Converts a token object between JSON and Token11 for Apollo. fromJson reads the fields of an
 * object the caller has already opened, and toJson writes the seven name/value pairs without
 * opening or closing an object, so callers wrap this adapter with obj(). Reading keeps one local
 * per key from AUTH_TOKEN_FIELDS and builds Token11 only after the last listed key has been seen.
 * Writing emits the keys in the same order as that list.
 */
package app.graphql.adapter2

import app.model4.Token11
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AuthTokenAdapter2 : Adapter<Token11> {
    /**
     * selectName returns a position in this list, so the when branches in fromJson depend on its
     * order. Inserting or moving a name shifts every later index and would put values into the
     * wrong locals.
     */
    private val AUTH_TOKEN_FIELDS = listOf(
        "accessToken", "expiry", "needResetPassword", "refreshToken",
        "refreshTokenExpiry", "tokenType", "x"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Token11 {
        var accessToken: String? = null
        var expiry: String? = null
        var needResetPassword: Boolean? = null
        var refreshToken: String? = null
        var refreshTokenExpiry: String? = null
        var tokenType: String? = null
        var x: Boolean? = null

        // Keys may arrive in any order. A key repeated in the JSON overwrites the earlier value,
        // because each branch simply reassigns its local.
        while (true) {
            when (reader.selectName(AUTH_TOKEN_FIELDS)) {
                0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> expiry = StringAdapter.fromJson(reader, customScalarAdapters)
                // needResetPassword and x use NullableBooleanAdapter, so a JSON null or an absent
                // key leaves them null. The five string fields use the non-null StringAdapter.
                2 -> needResetPassword = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> refreshTokenExpiry = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> tokenType = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> x = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // This branch is reached once selectName yields no further listed key. Each
                    // required string that is still null is handed to throwMissingField with its
                    // name, in argument order. For an object carrying only accessToken, "expiry"
                    // is the first name passed.
                    return Token11(
                        accessToken = accessToken ?: throwMissingField(reader, "accessToken"),
                        expiry = expiry ?: throwMissingField(reader, "expiry"),
                        needResetPassword = needResetPassword,
                        refreshToken = refreshToken ?: throwMissingField(reader, "refreshToken"),
                        refreshTokenExpiry = refreshTokenExpiry ?: throwMissingField(reader, "refreshTokenExpiry"),
                        tokenType = tokenType ?: throwMissingField(reader, "tokenType"),
                        x = x,
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Token11) {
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
        writer.name("x")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.x)
    }
}
