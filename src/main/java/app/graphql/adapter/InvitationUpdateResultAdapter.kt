package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.ClientMemberData
import app.order3.UpdateClientMemberResult
import app.ui5.throwMissingField

/**
 * Data wrapper holding the updateClientMemberByInvitationV1 result, whose body SuccessAdapter
 * parses.
 */
object InvitationUpdateResultAdapter : ResponseAdapter<ClientMemberData> {
    val fieldNames = listOf("updateClientMemberByInvitationV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientMemberData {
        var updateClientMemberByInvitationV1: UpdateClientMemberResult? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> updateClientMemberByInvitationV1 = Adapters.typed(SuccessAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The result is required. An absent key goes to throwMissingField.
        if (updateClientMemberByInvitationV1 == null) throwMissingField(reader, "updateClientMemberByInvitationV1")

        return ClientMemberData(updateClientMemberByInvitationV1)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientMemberData) {
        writer.name("updateClientMemberByInvitationV1")
        // The property is data, but it is written under the field name fromJson selects, so output
        // can be read back.
        Adapters.typed(SuccessAdapter).toJson(writer, customScalarAdapters, value.data)
    }
}
