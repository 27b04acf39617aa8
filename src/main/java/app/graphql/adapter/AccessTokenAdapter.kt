package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.AccessTokenDetails
import app.ui5.throwMissingField

/**
 * Maps AccessTokenDetails to and from a JSON object of four required string fields. Neither method
 * opens or closes the object.
 */
object AccessTokenAdapter : ResponseAdapter<AccessTokenDetails> {
    override val fieldNames: List<String> = listOf("expireAt", "expireIn", "token", "tokenType")

    /**
     * expireAt and expireIn are both kept as strings exactly as read. No time or number parsing
     * happens here, so any comparison or conversion is left to callers.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessTokenDetails {
        var expireAt: String? = null
        var expireIn: String? = null
        var token: String? = null
        var tokenType: String? = null
        while(true) {
            when (reader.selectName(fieldNames)) {
                0 -> expireAt = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> expireIn = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> token = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> tokenType = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each absent or null field is reported through throwMissingField, with its name, before
        // AccessTokenDetails is built.
        if (expireAt == null) throwMissingField(reader, "expireAt")
        if (expireIn == null) throwMissingField(reader, "expireIn")
        if (token == null) throwMissingField(reader, "token")
        if (tokenType == null) throwMissingField(reader, "tokenType")

        return AccessTokenDetails(
            expireAt = expireAt,
            expireIn = expireIn,
            token = token,
            tokenType = tokenType,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessTokenDetails) {
        writer.name("expireAt")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.expireAt)

        writer.name("expireIn")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.expireIn)

        writer.name("token")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.token)

        writer.name("tokenType")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.tokenType)
    }

}
