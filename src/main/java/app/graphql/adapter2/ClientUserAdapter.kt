/*
 * Maps an object with two optional nested objects onto AccountValidation. clientMember is parsed
 * and written by AccountFrozenAdapter and user by AccountFrozenStatusAdapter. Each is wrapped in
 * obj().nullable(), so a JSON null becomes a Kotlin null and back.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.AccountValidation
import app.model4.ClientMember
import app.model4.User
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ClientUserAdapter : Adapter<AccountValidation> {
    private val RESPONSE_NAMES = listOf("clientMember", "user")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountValidation {
        var _clientMember: ClientMember? = null
        var _user: User? = null
        // No key is required here: a missing clientMember or user leaves its local null, and
        // nothing calls missingField.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _clientMember = AccountFrozenAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> _user = AccountFrozenStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AccountValidation (
            clientMember = _clientMember,
            user = _user,
        )
    }

    /**
     * Both names are always written, with null values emitted as JSON null rather than omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountValidation) {
        writer.name("clientMember")
        AccountFrozenAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.clientMember)
        writer.name("user")
        AccountFrozenStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
}
