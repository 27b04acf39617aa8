/*
 * Reads and writes a ClientMemberDetail with five keys, each handed to its own adapter. client,
 * clientMember and user are nested objects read through obj(), isUnauthorized is a nullable
 * boolean, and verifications is an array whose elements go through UserVerificationAdapter2.
 * client, clientMember and verifications are required, while user and isUnauthorized may be absent
 * or null. toJson emits the keys in the same order as the name list.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.Client3
import app.model4.ClientMember2
import app.model4.ClientMemberDetail
import app.model4.User2
import app.model4.UserVerification
import app.ui5.throwMissingField
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ClientMemberAdapter2 : Adapter<ClientMemberDetail> {
    /**
     * Each name's position is the index matched in fromJson below, so reordering this list means
     * renumbering the branches.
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
                0 -> client = ClientInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                1 ->
                    clientMember =
                        UserAdapter2.obj().fromJson(reader, customScalarAdapters)
                2 -> isUnauthorized = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // nullable() accepts a JSON null and leaves user null; without it a null value
                // would reach obj(), which expects an object.
                3 ->
                    user =
                        AccountAdapter.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                4 ->
                    verifications =
                        buildList {
                            reader.beginArray()
                            // One wrapped adapter is created for the whole array rather than one
                            // per element. An empty array gives an empty list, which still counts
                            // as present for the required check.
                            val adapter = UserVerificationAdapter2.obj()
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
        if (verifications == null) throwMissingField(reader, "verifications")

        // verifications is copied into an ArrayList, while user and isUnauthorized pass through as
        // read and may be null.
        return ClientMemberDetail(client, clientMember, isUnauthorized, user, ArrayList(verifications))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientMemberDetail) {
        writer.name("client")
        ClientInfoAdapter.obj().toJson(writer, customScalarAdapters, value.client)

        writer.name("clientMember")
        UserAdapter2.obj().toJson(writer, customScalarAdapters, value.clientMember)

        writer.name("isUnauthorized")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isUnauthorized)

        writer.name("user")
        AccountAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.user)

        writer.name("verifications")
        UserVerificationAdapter2.obj().apply {
            writer.beginArray()
            // Each element is written as a nested object by the wrapped UserVerificationAdapter2.
            value.verifications.forEach { toJson(writer, customScalarAdapters, (it as UserVerification)) }
            writer.endArray()
        }
    }
}
