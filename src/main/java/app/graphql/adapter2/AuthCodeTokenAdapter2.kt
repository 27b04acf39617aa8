package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.model4.BindUser
import app.model4.Token7
import app.ui5.throwMissingField

/**
 * Pairs an auth code with a nested token object read by TokenAdapter2. Both keys are required.
 */
object AuthCodeTokenAdapter2 : ResponseAdapter<BindUser> {
    private val AUTH_CODE_FIELDS = listOf(
        "authCode",
        "token",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BindUser {
        var authCode: String? = null
        var token: Token7? = null

        loop@ while (true) {
            when (reader.selectName(AUTH_CODE_FIELDS)) {
                0 -> authCode = Adapters.string.fromJson(reader, customScalarAdapters)
                1 ->
                    token = Adapters.nonNull(TokenAdapter2)
                        .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        if (authCode == null) {
            throwMissingField(reader, "authCode")
        }

        // A token missing one of its own required fields fails inside TokenAdapter2, before this
        // check is reached.
        if (token == null) {
            throwMissingField(reader, "token")
        }

        return BindUser(authCode, token)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BindUser,
    ) {
        writer.name("authCode")
        Adapters.string.toJson(writer, customScalarAdapters, value.authCode)

        writer.name("token")
        Adapters.nonNull(TokenAdapter2).toJson(writer, customScalarAdapters, value.token)
    }
}
