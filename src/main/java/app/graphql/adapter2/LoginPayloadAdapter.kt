package app.graphql.adapter2

import app.graphql.adapter.Adapters
import app.graphql.adapter.CustomScalarAdapters
import app.graphql.adapter.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.model4.Token5
import app.model4.UserBindClientMember
import app.ui5.throwMissingField

/**
 * Same shape as AuthTokenAdapter5, but it builds UserBindClientMember. Its token is a Token5 read
 * by AuthTokenWithFlagAdapter, and both fields are required.
 */
object LoginPayloadAdapter : ResponseAdapter {
    val FIELD_NAMES = listOf("authCode", "token")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = run {
        var authCode: String? = null
            var token: Token5? = null
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> authCode = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    1 -> token = Adapters.notNull(AuthTokenWithFlagAdapter).read(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            if (authCode == null) reader.throwMissingField("authCode")
            if (token == null) reader.throwMissingField("token")
            UserBindClientMember(authCode, token)
    }

    /**
     * Writes authCode then token, matching FIELD_NAMES order. A value that is not a
     * UserBindClientMember fails the cast.
     */
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) = run {
        value as UserBindClientMember
            writer.name("authCode"); Adapters.stringAdapter.write(writer, customScalarAdapters, value.authCode)
            writer.name("token"); Adapters.notNull(AuthTokenWithFlagAdapter).write(writer, customScalarAdapters, value.token)
    }
}
