/*
 * Converts a token object between Apollo JSON and Token9. fromJson collects seven keys into
 * nullable locals in whatever order they arrive. It then builds Token9, failing through
 * missingField when any of the five string fields is absent. toJson writes all seven name/value
 * pairs in a fixed order. Both methods handle only the fields, so the caller must already have
 * opened the JSON object, for example through an obj() wrapper. The JSON key "x" maps to the
 * property xFlag in both directions.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.Token9
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter

object AuthTokenAdapter7 : Adapter<Token9> {
    /**
     * Index positions matter here: selectName returns a position in this list, and the when
     * branches in fromJson are keyed 0 to 6 in the same order. Inserting or reordering a name
     * means renumbering those branches.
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
        // Any selectName result outside 0..6 ends the loop, and a key seen twice keeps its last
        // value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _expiry = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _needResetPassword = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> _refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _refreshTokenExpiry = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> _tokenType = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> _x = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField never returns, so one absent required key aborts the parse;
        // needResetPassword and xFlag pass through as null instead.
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Token9) {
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
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.xFlag)
    }
}
