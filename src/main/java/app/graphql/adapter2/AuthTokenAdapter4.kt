/*
 * Maps a token JSON object to Token and back. fromJson matches each field name against
 * RESPONSE_NAMES with selectName, keeps the decoded value in a local, and builds the Token once no
 * listed name remains. toJson writes the same seven keys in list order. Neither method reads or
 * writes the object's braces, so the reader or writer must already be inside the object, as it is
 * when the adapter is wrapped with obj().
 */
package app.graphql.adapter2

import app.model4.Token
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AuthTokenAdapter4 : Adapter<Token> {

    /**
     * The last entry "x" fills the valid property, and toJson writes under the same key. Renaming it on
     * one side only breaks round trips. This order fixes branch numbers 0 to 6.
     */
    val RESPONSE_NAMES = listOf("accessToken", "expiry", "needResetPassword", "refreshToken", "refreshTokenExpiry", "tokenType", "x")

    /**
     * Each branch overwrites its local, so a repeated key keeps its last value. The five String
     * fields are required, and a null local is passed to throwMissingField with its key, while
     * needResetPassword and x may stay null. Example: an object holding only the five strings
     * gives a Token with needResetPassword and x both null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Token {
        var accessToken: String? = null
        var expiry: String? = null
        var needResetPassword: Boolean? = null
        var refreshToken: String? = null
        var refreshTokenExpiry: String? = null
        var tokenType: String? = null
        var valid: Boolean? = null

        while (true) {
            // Any result outside 0 to 6 takes the else branch, and its return is the only way out
            // of this loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> expiry = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> needResetPassword = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> refreshTokenExpiry = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> tokenType = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> valid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return Token(
                    accessToken = accessToken ?: throwMissingField(reader, "accessToken"),
                    expiry = expiry ?: throwMissingField(reader, "expiry"),
                    needResetPassword = needResetPassword,
                    refreshToken = refreshToken ?: throwMissingField(reader, "refreshToken"),
                    refreshTokenExpiry = refreshTokenExpiry ?: throwMissingField(reader, "refreshTokenExpiry"),
                    tokenType = tokenType ?: throwMissingField(reader, "tokenType"),
                    x = valid,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Token) {
        writer.name("accessToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
        writer.name("expiry")
        StringAdapter.toJson(writer, customScalarAdapters, value.expiry)
        writer.name("needResetPassword")
        // NullableBooleanAdapter writes JSON null for a null flag, so this key and "x" are always
        // present in the output.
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
