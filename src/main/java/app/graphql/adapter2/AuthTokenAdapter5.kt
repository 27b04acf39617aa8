package app.graphql.adapter2

import app.graphql.adapter.Adapters
import app.graphql.adapter.CustomScalarAdapters
import app.graphql.adapter.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.model4.LogoutClientMemberInput
import app.model4.Token
import app.ui5.throwMissingField

/**
 * Builds LogoutClientMemberInput from an object with authCode and token. Both fields are required.
 */
object AuthTokenAdapter5 : ResponseAdapter {
    val FIELD_NAMES = listOf("authCode", "token")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = run {
        var authCode: String? = null
            var token: Token? = null
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> authCode = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    // token is a nested object read by AuthTokenAdapter4 inside notNull. Unlike
                    // the time fields in UserAdapter2, it has no nullable wrapper.
                    1 -> token = Adapters.notNull(AuthTokenAdapter4).read(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            if (authCode == null) reader.throwMissingField("authCode")
            if (token == null) reader.throwMissingField("token")
            LogoutClientMemberInput(authCode, token)
    }

    /**
     * Writes both pairs in FIELD_NAMES order. A value that is not a LogoutClientMemberInput fails
     * the cast.
     */
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) = run {
        value as LogoutClientMemberInput
            writer.name("authCode"); Adapters.stringAdapter.write(writer, customScalarAdapters, value.authCode)
            writer.name("token"); Adapters.notNull(AuthTokenAdapter4).write(writer, customScalarAdapters, value.token)
    }
}
