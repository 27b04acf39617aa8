/*
 * Converts an AccessToken to and from four JSON string fields. fromJson walks the reader's field
 * names and keeps each recognised value in a local. When selectName returns an index outside 0 to
 * 3, it checks that every field was seen and builds the token. toJson writes the same four
 * name/value pairs without opening an object, so the caller must already be inside one.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AccessToken
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

class AuthTokenAdapter : Adapter<AccessToken> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): AccessToken {
        var expireAt: String? = null
        var expireIn: String? = null
        var token: String? = null
        var tokenType: String? = null

        while (true) {
            // Branch numbers are positions in RESPONSE_FIELDS. A field sent twice keeps its last
            // value.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> expireAt = StringAdapter.fromJson(reader, adapters)
                1 -> expireIn = StringAdapter.fromJson(reader, adapters)
                2 -> token = StringAdapter.fromJson(reader, adapters)
                3 -> tokenType = StringAdapter.fromJson(reader, adapters)
                else -> {
                    // All four fields are required, and the first one still null is reported by
                    // name through throwMissingField.
                    if (expireAt == null) throwMissingField(reader, "expireAt")
                    if (expireIn == null) throwMissingField(reader, "expireIn")
                    if (token == null) throwMissingField(reader, "token")
                    if (tokenType == null) throwMissingField(reader, "tokenType")

                    return AccessToken(expireAt, expireIn, token, tokenType)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: AccessToken) {
        writer.name("expireAt")
        StringAdapter.toJson(writer, adapters, value.expireAt)

        writer.name("expireIn")
        StringAdapter.toJson(writer, adapters, value.expireIn)

        writer.name("token")
        StringAdapter.toJson(writer, adapters, value.token)

        writer.name("tokenType")
        StringAdapter.toJson(writer, adapters, value.tokenType)
    }

    companion object {
        val instance = AuthTokenAdapter()
        private val RESPONSE_FIELDS = ListUtils.listOf("expireAt", "expireIn", "token", "tokenType")
    }
}
