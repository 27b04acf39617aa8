/*
 * Handles the one-field result object of a member update by invitation. The nested value goes to
 * SuccessAdapter and must be present.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.ClientMemberData
import app.order3.UpdateClientMemberResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object InvitationUpdateResultAdapter : Adapter<ClientMemberData> {
    val fieldNames = listOf("updateClientMemberByInvitationV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientMemberData {
        var updateClientMemberByInvitationV1: UpdateClientMemberResult? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // obj() has SuccessAdapter consume the entire nested object, including its braces,
                // before the loop asks for the next key.
                0 -> updateClientMemberByInvitationV1 = SuccessAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (updateClientMemberByInvitationV1 == null) throwMissingField(reader, "updateClientMemberByInvitationV1")

        return ClientMemberData(updateClientMemberByInvitationV1)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientMemberData) {
        writer.name("updateClientMemberByInvitationV1")
        // The Kotlin property is named data while the JSON key keeps the long field name, so
        // renaming either side must keep this pairing.
        SuccessAdapter.obj().toJson(writer, customScalarAdapters, value.data)
    }
}
