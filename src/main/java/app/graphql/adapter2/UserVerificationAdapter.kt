package app.graphql.adapter2

import graphqlapi.Adapters
import graphqlapi.CustomScalarAdapters
import graphqlapi.ResponseAdapter
import graphqljson.JsonReader
import graphqljson.JsonWriter
import app.model4.User5
import app.model4.Verification
import app.model4.Verification3

/**
 * Both fields are optional, so nothing is checked after reading. An absent key or a JSON null both
 * give null.
 */
object UserVerificationAdapter : ResponseAdapter<Verification >{
    val RESPONSE_NAMES = listOf("user", "verification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Verification {
        var user: User5? = null
        var verification: Verification3? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullableAdapter accepts JSON null here. The inner object is parsed by
                // UserAdapter4, and verification by MemberInviteAdapter.
                0 -> user = Adapters.nullableAdapter(Adapters.objectAdapter(UserAdapter4)).fromJson(reader, customScalarAdapters)
                1 -> verification = Adapters.nullableAdapter(Adapters.objectAdapter(MemberInviteAdapter)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }


        return Verification(
                user = user,
                verification = verification
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Verification) {
        writer.name("user")
        // Keys are always written, with JSON null for a null value.
        Adapters.nullableAdapter(Adapters.objectAdapter(UserAdapter4)).toJson(writer, customScalarAdapters, value.user)
        writer.name("verification")
        Adapters.nullableAdapter(Adapters.objectAdapter(MemberInviteAdapter)).toJson(writer, customScalarAdapters, value.verification)
    }
}
