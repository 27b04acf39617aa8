package app.graphql.adapter2

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.model4.Token9
import app.ui5.missingField

object AuthTokenAdapter7 : ResponseAdapter<Token9> {
    /**
     * The indexes 0..6 in the when below follow this order, so inserting a name shifts every later
     * branch.
     */
    private val RESPONSE_NAMES = listOf(
        "accessToken",
        "expiry",
        "needResetPassword",
        "refreshToken",
        "refreshTokenExpiry",
        "tokenType",
        "x"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Token9 {
        var _accessToken: String? = null
        var _expiry: String? = null
        var _needResetPassword: Boolean? = null
        var _refreshToken: String? = null
        var _refreshTokenExpiry: String? = null
        var _tokenType: String? = null
        var _x: Boolean? = null
        while (true) {
            // A key seen twice keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _accessToken = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _expiry = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _needResetPassword = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> _refreshToken = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _refreshTokenExpiry = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                5 -> _tokenType = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                6 -> _x = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // needResetPassword and xFlag (JSON key "x") are the only optional fields; if absent or
        // null, they stay null. The others are required, and both expiry values are kept as
        // strings without parsing.
        return Token9(
            accessToken = _accessToken ?: missingField(reader, "accessToken"),
            expiry = _expiry ?: missingField(reader, "expiry"),
            needResetPassword = _needResetPassword,
            refreshToken = _refreshToken ?: missingField(reader, "refreshToken"),
            refreshTokenExpiry = _refreshTokenExpiry ?: missingField(reader, "refreshTokenExpiry"),
            tokenType = _tokenType ?: missingField(reader, "tokenType"),
            xFlag = _x,
        )
    }

    /**
     * Writes every key, including needResetPassword and x when null, in the same order as
     * RESPONSE_NAMES. The enclosing object is opened and closed by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Token9) {
        writer.name("accessToken")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
        writer.name("expiry")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.expiry)
        writer.name("needResetPassword")
        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.needResetPassword)
        writer.name("refreshToken")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
        writer.name("refreshTokenExpiry")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.refreshTokenExpiry)
        writer.name("tokenType")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.tokenType)
        writer.name("x")
        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.xFlag)
    }
}
