package app.graphql.adapter2

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.model4.AccountValidation
import app.model4.ClientMember
import app.model4.User

/**
 * Both members are optional. An object with neither key, or with nulls, yields an
 * AccountValidation whose clientMember and user are both null.
 */
object ClientUserAdapter : ResponseAdapter<AccountValidation> {
    private val RESPONSE_NAMES = listOf("clientMember", "user")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountValidation {
        var _clientMember: ClientMember? = null
        var _user: User? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Indexes 0 and 1 match the order of RESPONSE_NAMES; any other selectName result
                // ends the loop.
                0 -> _clientMember = Adapters.nullable(Adapters.nonNull(AccountFrozenAdapter)).fromJson(reader, customScalarAdapters)
                1 -> _user = Adapters.nullable(Adapters.nonNull(AccountFrozenStatusAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AccountValidation (
            clientMember = _clientMember,
            user = _user,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountValidation) {
        writer.name("clientMember")
        Adapters.nullable(Adapters.nonNull(AccountFrozenAdapter)).toJson(writer, customScalarAdapters, value.clientMember)
        writer.name("user")
        Adapters.nullable(Adapters.nonNull(AccountFrozenStatusAdapter)).toJson(writer, customScalarAdapters, value.user)
    }
}
