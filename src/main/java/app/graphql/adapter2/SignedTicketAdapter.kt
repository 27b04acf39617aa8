/*
 * Converts a signed ticket payload to ClientMemberTicketData and back; the payload holds a
 * signature, a ticket string, a list of client members and a list of users. Client member elements
 * are handled by AccountInfoAdapter and user elements by UserInfoAdapter, each wrapped with
 * obj().list() for an array of objects. All four fields are required when reading, and toJson
 * writes them in TICKET_FIELDS order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.list
import app.model4.ClientMemberList
import app.model4.ClientMemberTicketData
import app.model4.UserList
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object SignedTicketAdapter : Adapter<ClientMemberTicketData> {
    /**
     * These names are sorted, and their positions are the fromJson branch numbers:
     * clientMemberList 0, signature 1, ticket 2 and userList 3.
     */
    val TICKET_FIELDS = listOf("clientMemberList", "signature", "ticket", "userList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientMemberTicketData {
        var clientMemberList: List<app.model4.ClientMemberList>? = null
        var signature: String? = null
        var ticket: String? = null
        var userList: List<UserList>? = null

        while (true) {
            when (reader.selectName(TICKET_FIELDS)) {
                0 -> clientMemberList = AccountInfoAdapter.obj().list().fromJson(reader, customScalarAdapters)
                1 -> signature = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> ticket = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> userList = UserInfoAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The constructor takes signature and ticket first and the two lists after them, unlike
        // the JSON field order. Both lists are copied into new ArrayLists.
        return ClientMemberTicketData(
            signature ?: throwMissingField(reader, "signature"),
            ticket ?: throwMissingField(reader, "ticket"),
            ArrayList(clientMemberList ?: throwMissingField(reader, "clientMemberList")),
            ArrayList(userList ?: throwMissingField(reader, "userList"))
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientMemberTicketData) {
        writer.name("clientMemberList").apply { AccountInfoAdapter.obj().list().toJson(this, customScalarAdapters, (value.clientMemberList as List<ClientMemberList>)) }
        writer.name("signature").apply { StringAdapter.toJson(this, customScalarAdapters, value.signature) }
        writer.name("ticket").apply { StringAdapter.toJson(this, customScalarAdapters, value.ticket) }
        // Each user is written back through UserInfoAdapter's own toJson, the reverse of the read
        // in branch 3.
        writer.name("userList").apply { UserInfoAdapter.obj().list().toJson(this, customScalarAdapters, (value.userList as List<UserList>)) }
    }
}
