package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.api.json.JsonReader
import app.graphql.api.json.JsonWriter
import app.order3.AccessToken
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * All four token fields are required strings. "expireIn" is read with the string adapter, not the
 * int adapter.
 */
class AuthTokenAdapter : ResponseAdapter<AccessToken> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): AccessToken {
        var expireAt: String? = null
        var expireIn: String? = null
        var token: String? = null
        var tokenType: String? = null

        while (true) {
            // Branches 0–3 follow the RESPONSE_FIELDS order. Keep both in step when adding a
            // field.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> expireAt = Adapters.stringAdapter.fromJson(reader, adapters)
                1 -> expireIn = Adapters.stringAdapter.fromJson(reader, adapters)
                2 -> token = Adapters.stringAdapter.fromJson(reader, adapters)
                3 -> tokenType = Adapters.stringAdapter.fromJson(reader, adapters)
                else -> {
                    // Runs only after the object ends, so fields may arrive in any order. When
                    // several are absent, the first in this sequence is the one reported.
                    if (expireAt == null) reader.throwMissingField("expireAt")
                    if (expireIn == null) reader.throwMissingField("expireIn")
                    if (token == null) reader.throwMissingField("token")
                    if (tokenType == null) reader.throwMissingField("tokenType")

                    return AccessToken(expireAt, expireIn, token, tokenType)
                }
            }
        }
    }

    /**
     * Writes name/value pairs only, so it must be called inside an open object.
     */
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: AccessToken) {
        writer.name("expireAt")
        Adapters.stringAdapter.toJson(writer, adapters, value.expireAt)

        writer.name("expireIn")
        Adapters.stringAdapter.toJson(writer, adapters, value.expireIn)

        writer.name("token")
        Adapters.stringAdapter.toJson(writer, adapters, value.token)

        writer.name("tokenType")
        Adapters.stringAdapter.toJson(writer, adapters, value.tokenType)
    }

    companion object {
        val instance = AuthTokenAdapter()
        private val RESPONSE_FIELDS = ListUtils.fieldNames("expireAt", "expireIn", "token", "tokenType")
    }
}
