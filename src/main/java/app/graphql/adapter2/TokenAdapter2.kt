/*
 * Reads and writes a Token7 with seven keys: five required strings and two optional booleans,
 * needResetPassword and x. Values are collected into locals in whatever order the keys arrive. The
 * required ones are then checked, and all seven are passed to the constructor in the name list's
 * order. The adapter handles only the object's fields; AuthCodeTokenAdapter2 wraps it in obj() to
 * supply the braces.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.Token7
import app.ui5.throwMissingField
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter

object TokenAdapter2 : Adapter<Token7> {
    /**
     * Each name's position is its branch index in fromJson, from 0 for accessToken to 6 for x.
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
        while (true) {
            when (reader.selectName(TOKEN_FIELDS)) {
                0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> expiry = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableBooleanAdapter lets needResetPassword be a JSON null or be absent,
                // leaving it null. The string keys use StringAdapter and fail on null.
                2 -> needResetPassword = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> refreshTokenExpiry = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> tokenType = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> x = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // needResetPassword and x have no check, so Token7 may receive them as null.
        if (accessToken == null) throwMissingField(reader, "accessToken")
        if (expiry == null) throwMissingField(reader, "expiry")
        if (refreshToken == null) throwMissingField(reader, "refreshToken")
        if (refreshTokenExpiry == null) throwMissingField(reader, "refreshTokenExpiry")
        if (tokenType == null) throwMissingField(reader, "tokenType")

        return Token7(accessToken, expiry, needResetPassword, refreshToken, refreshTokenExpiry, tokenType, x)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Token7) {
        writer.name("accessToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
        writer.name("expiry")
        StringAdapter.toJson(writer, customScalarAdapters, value.expiry)
        writer.name("needResetPassword")
        // A nullable flag that is unset is written as JSON null, so its key still appears in the
        // output.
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
