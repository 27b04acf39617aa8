package app.graphql.adapter2

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.model4.ClientMember
import app.model4.ClientMemberDetailsData
import app.ui5.missingField

/**
 * Reads and writes the single "clientMemberDetails" field. fromJson expects the reader to be
 * inside the object already, and toJson writes only the name and value, leaving the enclosing
 * object to the caller.
 */
object ClientMemberDetailsListAdapter : ResponseAdapter<ClientMemberDetailsData> {
    private val RESPONSE_NAMES = listOf("clientMemberDetails")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientMemberDetailsData {
        var _clientMemberDetails: List<ClientMember>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _clientMemberDetails = Adapters.nonNull(ClientMemberAdapter2).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty list is accepted; only an absent key reaches missingField.
        val clientMemberDetails = _clientMemberDetails ?: missingField(reader, "clientMemberDetails")
        return ClientMemberDetailsData(
            clientMemberDetails = clientMemberDetails,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientMemberDetailsData) {
        writer.name("clientMemberDetails")
        Adapters.nonNull(ClientMemberAdapter2).list().toJson(writer, customScalarAdapters, value.clientMemberDetails)
    }
}
