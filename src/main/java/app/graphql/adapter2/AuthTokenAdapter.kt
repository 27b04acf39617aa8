/*
 * Maps a token JSON object to Token4 and back, using scalar adapters for each field. fromJson
 * collects seven fields in any order, then calls throwMissingField for each of the five string
 * fields that never arrived. The two booleans may be absent or null and pass through as null.
 * toJson writes all seven keys in a fixed order. TokenResponseAdapter reaches this adapter through
 * its "token" key.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.Token4
import app.ui5.throwMissingField
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter

object AuthTokenAdapter : Adapter<Token4 >{
    /**
     * Indexes 0 to 6 select the when branches below. For example, "tokenType" at index 5 fills
     * tokenType, and "x" at index 6 fills x.
     */
    val RESPONSE_NAMES = listOf("accessToken", "expiry", "needResetPassword", "refreshToken",
            "refreshTokenExpiry", "tokenType", "x")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):Token4 {
        var accessToken: String? = null
        var expiry: String? = null
        var needResetPassword: Boolean? = null
        var refreshToken: String? = null
        var refreshTokenExpiry: String? = null
        var tokenType: String? = null
        var x: Boolean? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> expiry = StringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike the string fields, needResetPassword and x are read through
                // NullableBooleanAdapter, so an explicit JSON null is stored as null and is not
                // treated as a type error.
                2 -> needResetPassword = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> refreshTokenExpiry = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> tokenType = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> x = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Only the five string fields are checked. A token object lacking needResetPassword or x
        // still builds, with those properties left null.
        if (accessToken == null) {
            throwMissingField(reader, "accessToken")
        }
        if (expiry == null) {
            throwMissingField(reader, "expiry")
        }
        if (refreshToken == null) {
            throwMissingField(reader, "refreshToken")
        }
        if (refreshTokenExpiry == null) {
            throwMissingField(reader, "refreshTokenExpiry")
        }
        if (tokenType == null) {
            throwMissingField(reader, "tokenType")
        }
        return Token4 (
                accessToken = accessToken,
                expiry = expiry,
                needResetPassword = needResetPassword,
                refreshToken = refreshToken,
                refreshTokenExpiry = refreshTokenExpiry,
                tokenType = tokenType,
                x = x
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Token4) {
        writer.name("accessToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
        writer.name("expiry")
        StringAdapter.toJson(writer, customScalarAdapters, value.expiry)
        writer.name("needResetPassword")
        // NullableBooleanAdapter writes JSON null for a null value, so the "needResetPassword" and
        // "x" keys always appear in the output.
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
