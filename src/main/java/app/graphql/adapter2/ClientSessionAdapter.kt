package app.graphql.adapter2

import app.model4.ClientMember3
import app.model4.ClientMemberInfo
import app.model4.ClientSummary
import app.model4.User4
import app.model4.UserVerification
import app.ui5.throwMissingField

/**
 * client, clientMember and verifications are required. isUnauthorized and user may be absent or
 * null, and then stay null instead of failing.
 */
object ClientSessionAdapter : ResponseAdapter<ClientMemberInfo> {
    private val CLIENT_SESSION_FIELDS = listOf("client", "clientMember", "isUnauthorized", "user", "verifications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientMemberInfo {
        var client: ClientSummary? = null
        var clientMember: ClientMember3? = null
        var isUnauthorized: Boolean? = null
        var user: User4? = null
        var verifications: List<UserVerification>? = null

        while (true) {
            // Each branch index must match the position of its name in CLIENT_SESSION_FIELDS.
            when (reader.selectName(CLIENT_SESSION_FIELDS)) {
                0 -> client = Adapters.obj(ClientDetailsAdapter).fromJson(reader, customScalarAdapters)
                1 -> clientMember = Adapters.obj(UserAdapter3).fromJson(reader, customScalarAdapters)
                2 -> isUnauthorized = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> user = Adapters.nullable(Adapters.obj(UserPhoneAdapter)).fromJson(reader, customScalarAdapters)
                // An empty verifications array is accepted and gives an empty list; only an absent
                // field fails.
                4 -> verifications = Adapters.obj(UserVerificationAdapter).list(reader, customScalarAdapters)
                else -> {
                    return ClientMemberInfo(
                        client = client ?: throwMissingField(reader, "client"),
                        clientMember = clientMember ?: throwMissingField(reader, "clientMember"),
                        isUnauthorized = isUnauthorized,
                        user = user,
                        verifications = verifications ?: throwMissingField(reader, "verifications"),
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientMemberInfo) {
        writer.name("client")
        Adapters.obj(ClientDetailsAdapter).toJson(writer, customScalarAdapters, value.client)

        writer.name("clientMember")
        Adapters.obj(UserAdapter3).toJson(writer, customScalarAdapters, value.clientMember)

        writer.name("isUnauthorized")
        // An unset isUnauthorized goes through the nullable adapter and is written as null, not
        // false.
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isUnauthorized)

        writer.name("user")
        Adapters.nullable(Adapters.obj(UserPhoneAdapter)).toJson(writer, customScalarAdapters, value.user)

        writer.name("verifications")
        Adapters.obj(UserVerificationAdapter).list(writer, customScalarAdapters, value.verifications)
    }
}
