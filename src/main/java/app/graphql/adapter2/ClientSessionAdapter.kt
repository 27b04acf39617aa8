/*
 * Reads and writes the session payload of client, clientMember, isUnauthorized, user and
 * verifications, assembling ClientMemberInfo from nested adapters. Each nested object goes through
 * obj(), user additionally through nullable(), and verifications through list(). Those wrappers
 * open and close the nested objects and arrays, while this adapter only walks the keys of its own
 * object.
 */
package app.graphql.adapter2

import app.model4.ClientMember3
import app.model4.Verification
import app.model4.ClientMemberInfo
import app.model4.ClientSummary
import app.model4.User4
import app.model4.UserVerification
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

object ClientSessionAdapter : Adapter<ClientMemberInfo> {
    /**
     * Indexes 0 to 4 in fromJson follow this order, which is also the order toJson writes.
     */
    private val CLIENT_SESSION_FIELDS = listOf("client", "clientMember", "isUnauthorized", "user", "verifications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientMemberInfo {
        var client: ClientSummary? = null
        var clientMember: ClientMember3? = null
        var isUnauthorized: Boolean? = null
        var user: User4? = null
        var verifications: List<Verification>? = null

        while (true) {
            when (reader.selectName(CLIENT_SESSION_FIELDS)) {
                0 -> client = ClientDetailsAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> clientMember = UserAdapter3.obj().fromJson(reader, customScalarAdapters)
                2 -> isUnauthorized = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // user is the only nested value that accepts a JSON null. client and clientMember
                // use plain obj() and need an object.
                3 -> user = UserPhoneAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Every element of verifications must be an object. The list itself is required,
                // but an empty array is accepted and yields an empty list.
                4 -> verifications = UserVerificationAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> {
                    // client, clientMember and verifications are required. isUnauthorized and user
                    // are left null when missing, and verifications is copied into a fresh
                    // ArrayList.
                    return ClientMemberInfo(
                        client = client ?: throwMissingField(reader, "client"),
                        clientMember = clientMember ?: throwMissingField(reader, "clientMember"),
                        isUnauthorized = isUnauthorized,
                        user = user,
                        verifications = ArrayList(verifications ?: throwMissingField(reader, "verifications")),
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientMemberInfo) {
        writer.name("client")
        ClientDetailsAdapter.obj().toJson(writer, customScalarAdapters, value.client)

        writer.name("clientMember")
        UserAdapter3.obj().toJson(writer, customScalarAdapters, value.clientMember)

        writer.name("isUnauthorized")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isUnauthorized)

        writer.name("user")
        UserPhoneAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.user)

        writer.name("verifications")
        UserVerificationAdapter.obj().list().toJson(writer, customScalarAdapters, (value.verifications as List<Verification>))
    }
}
