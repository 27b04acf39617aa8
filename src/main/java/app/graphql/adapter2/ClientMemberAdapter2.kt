package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.model4.Client3
import app.model4.ClientMember2
import app.model4.ClientMemberDetail
import app.model4.User2
import app.model4.UserVerification
import app.ui5.throwMissingField

/**
 * client, clientMember and verifications are required. isUnauthorized and user may be absent and
 * stay null.
 */
object ClientMemberAdapter2 : ResponseAdapter<ClientMemberDetail> {
    /**
     * Positions here drive the when branches below, so keep both in step when adding a field.
     */
    private val CLIENT_MEMBER_FIELDS = listOf("client", "clientMember", "isUnauthorized", "user", "verifications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientMemberDetail {
        var client: Client3? = null
        var clientMember: ClientMember2? = null
        var isUnauthorized: Boolean? = null
        var user: User2? = null
        var verifications: List<UserVerification>? = null

        while (true) {
            when (reader.selectName(CLIENT_MEMBER_FIELDS)) {
                0 -> client = Adapters.nonNull(ClientInfoAdapter).fromJson(reader, customScalarAdapters)
                1 ->
                    clientMember =
                        Adapters.nonNull(UserAdapter2).fromJson(reader, customScalarAdapters)
                2 -> isUnauthorized = Adapters.nullableBoolean.fromJson(reader, customScalarAdapters)
                // user is wrapped in Adapters.nullable, while client and clientMember use nonNull
                // alone.
                3 ->
                    user =
                        Adapters.nullable(Adapters.nonNull(AccountAdapter))
                            .fromJson(reader, customScalarAdapters)
                4 ->
                    verifications =
                        buildList {
                            // Each element is a UserVerification whose user and verification are
                            // both optional. An empty array gives an empty list, which still
                            // satisfies the required check below.
                            reader.beginArray()
                            // Created once before the loop and reused for every element.
                            val adapter = Adapters.nonNull(UserVerificationAdapter2)
                            while (reader.hasNext()) {
                                add(adapter.fromJson(reader, customScalarAdapters))
                            }
                            reader.endArray()
                        }
                else -> break
            }
        }

        if (client == null) throwMissingField(reader, "client")
        if (clientMember == null) throwMissingField(reader, "clientMember")
        // Only the presence of the array is checked. Its length may be zero.
        if (verifications == null) throwMissingField(reader, "verifications")

        return ClientMemberDetail(client, clientMember, isUnauthorized, user, verifications)
    }

    /**
     * Every key is written, including isUnauthorized and user when they are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientMemberDetail) {
        writer.name("client")
        Adapters.nonNull(ClientInfoAdapter).toJson(writer, customScalarAdapters, value.client)

        writer.name("clientMember")
        Adapters.nonNull(UserAdapter2).toJson(writer, customScalarAdapters, value.clientMember)

        writer.name("isUnauthorized")
        Adapters.nullableBoolean.toJson(writer, customScalarAdapters, value.isUnauthorized)

        writer.name("user")
        Adapters.nullable(Adapters.nonNull(AccountAdapter)).toJson(writer, customScalarAdapters, value.user)

        writer.name("verifications")
        // Written as a JSON array in list order. An empty list becomes [].
        Adapters.nonNull(UserVerificationAdapter2).apply {
            writer.beginArray()
            value.verifications.forEach { toJson(writer, customScalarAdapters, it) }
            writer.endArray()
        }
    }
}
