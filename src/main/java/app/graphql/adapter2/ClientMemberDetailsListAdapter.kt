/*
 * Reads and writes the single required clientMemberDetails array. Each element is handled by
 * ClientMemberAdapter2, wrapped by obj() for object framing and list() for array framing. fromJson
 * rejects input that lacks the key, and toJson writes it back under the same name.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.list
import app.model4.ClientMemberDetail
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.ClientMember
import app.model4.ClientMemberDetailsData
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ClientMemberDetailsListAdapter : Adapter<ClientMemberDetailsData> {
    private val RESPONSE_NAMES = listOf("clientMemberDetails")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientMemberDetailsData {
        var _clientMemberDetails: List<ClientMemberDetail>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _clientMemberDetails = ClientMemberAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent key throws through missingField, while an empty JSON array passes and yields
        // an empty list.
        val clientMemberDetails = _clientMemberDetails ?: missingField(reader, "clientMemberDetails")
        // The data object receives a new ArrayList copied from the parsed list, not the list
        // itself.
        return ClientMemberDetailsData(
            ArrayList(clientMemberDetails),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientMemberDetailsData) {
        writer.name("clientMemberDetails")
        ClientMemberAdapter2.obj().list().toJson(writer, customScalarAdapters, (value.clientMemberDetails as List<ClientMemberDetail>))
    }
}
