/*
 * Converts a token response object between JSON and Token2. Five string keys are required and are
 * read with StringAdapter. needResetPassword and x are read and written with
 * NullableBooleanAdapter and are not checked, so either may be null. fromJson collects the seven
 * keys in any input order before building the model, and toJson writes all seven in RESPONSE_NAMES
 * order.
 */
package app.graphql.adapter2

import app.model4.Token2
import com.apollographql.apollo.api.NullableBooleanAdapter
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TokenAdapter3 : Adapter<Token2> {
    /**
     * The seven indices in fromJson, from 0 for accessToken up to 6 for x, come from this order,
     * so this list and the when branches must change together.
     */
    private val RESPONSE_NAMES = listOf(
        "accessToken",
        "expiry",
        "needResetPassword",
        "refreshToken",
        "refreshTokenExpiry",
        "tokenType",
        "x",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Token2 {
        var accessToken: String? = null
        var expiry: String? = null
        var needResetPassword: Boolean? = null
        var refreshToken: String? = null
        var refreshTokenExpiry: String? = null
        var tokenType: String? = null
        var x: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // accessToken, expiry, refreshToken, refreshTokenExpiry and tokenType are all kept
                // as plain strings; the expiry values are not parsed here.
                0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> expiry = StringAdapter.fromJson(reader, customScalarAdapters)
                // Read with NullableBooleanAdapter, the same adapter write uses for this key, so keep the
                // two paired.
                2 -> needResetPassword = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> refreshTokenExpiry = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> tokenType = StringAdapter.fromJson(reader, customScalarAdapters)
                // x is read with the same nullable adapter that toJson uses for this key.
                6 -> x = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // needResetPassword and x skip throwMissingField. An object such as
        // {"accessToken":"a","expiry":"e","refreshToken":"r","refreshTokenExpiry":"f","tokenType":"t"}
        // therefore builds a Token2 with both flags null.
        return Token2(

            accessToken = accessToken ?: throwMissingField(reader, "accessToken"),

            expiry = expiry ?: throwMissingField(reader, "expiry"),

            needResetPassword = needResetPassword,

            refreshToken = refreshToken ?: throwMissingField(reader, "refreshToken"),

            refreshTokenExpiry = refreshTokenExpiry ?: throwMissingField(reader, "refreshTokenExpiry"),

            tokenType = tokenType ?: throwMissingField(reader, "tokenType"),
            x = x,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Token2) {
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

        // NullableBooleanAdapter writes null for a null x, so the key is emitted even when it was
        // absent on input. A read followed by a write adds "x":null.
        writer.name("x")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.x)
    }
}
