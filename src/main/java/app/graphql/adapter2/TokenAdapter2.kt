package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.model4.Token7
import app.ui5.throwMissingField

/**
 * Maps the token object to Token7 and back. Only needResetPassword and x are optional. The other
 * five keys must be present.
 */
object TokenAdapter2 : ResponseAdapter<Token7> {
    /**
     * selectName returns a position in this list, and the when branches below match on it.
     * Reordering or inserting a name means renumbering the branches.
     */
    private val TOKEN_FIELDS =
        listOf("accessToken", "expiry", "needResetPassword", "refreshToken", "refreshTokenExpiry", "tokenType", "x")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Token7 {
        var accessToken: String? = null
        var expiry: String? = null
        var needResetPassword: Boolean? = null
        var refreshToken: String? = null
        var refreshTokenExpiry: String? = null
        var tokenType: String? = null
        var x: Boolean? = null
        // Any result other than 0 to 6 ends the loop. A repeated key overwrites its earlier value.
        while (true) {
            when (reader.selectName(TOKEN_FIELDS)) {
                0 -> accessToken = Adapters.string.fromJson(reader, customScalarAdapters)
                1 -> expiry = Adapters.string.fromJson(reader, customScalarAdapters)
                2 -> needResetPassword = Adapters.nullableBoolean.fromJson(reader, customScalarAdapters)
                3 -> refreshToken = Adapters.string.fromJson(reader, customScalarAdapters)
                4 -> refreshTokenExpiry = Adapters.string.fromJson(reader, customScalarAdapters)
                5 -> tokenType = Adapters.string.fromJson(reader, customScalarAdapters)
                6 -> x = Adapters.nullableBoolean.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The checks run after the loop, so the order of keys in the input does not matter.
        if (accessToken == null) throwMissingField(reader, "accessToken")
        if (expiry == null) throwMissingField(reader, "expiry")
        if (refreshToken == null) throwMissingField(reader, "refreshToken")
        if (refreshTokenExpiry == null) throwMissingField(reader, "refreshTokenExpiry")
        if (tokenType == null) throwMissingField(reader, "tokenType")

        return Token7(accessToken, expiry, needResetPassword, refreshToken, refreshTokenExpiry, tokenType, x)
    }

    /**
     * All seven names are written every time, in list order, so optional fields still appear as
     * keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Token7) {
        writer.name("accessToken")
        Adapters.string.toJson(writer, customScalarAdapters, value.accessToken)
        writer.name("expiry")
        Adapters.string.toJson(writer, customScalarAdapters, value.expiry)
        writer.name("needResetPassword")
        Adapters.nullableBoolean.toJson(writer, customScalarAdapters, value.needResetPassword)
        writer.name("refreshToken")
        Adapters.string.toJson(writer, customScalarAdapters, value.refreshToken)
        writer.name("refreshTokenExpiry")
        Adapters.string.toJson(writer, customScalarAdapters, value.refreshTokenExpiry)
        writer.name("tokenType")
        Adapters.string.toJson(writer, customScalarAdapters, value.tokenType)
        writer.name("x")
        Adapters.nullableBoolean.toJson(writer, customScalarAdapters, value.x)
    }
}
