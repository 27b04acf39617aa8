/*
 * Converts a JSON object with the single field clientMemberVerifyPhone to and from
 * ClientMemberVerifyPhoneData. The nested object is parsed and written by VerifyPhoneDataAdapter
 * wrapped in obj(). Both directions assume the caller has already opened the outer object.
 */
package app.graphql.adapter2

import app.model4.ClientMemberVerifyPhoneData
import app.model4.ClientMemberVerifyPhoneInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object ClientMemberVerifyPhoneAdapter : Adapter<ClientMemberVerifyPhoneData> {
    val RESPONSE_KEYS = listOf("clientMemberVerifyPhone")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientMemberVerifyPhoneData {
        var clientMemberVerifyPhone: ClientMemberVerifyPhoneInput? = null

        while (true) {
            // Only index 0 is handled, and any other result breaks the loop. A duplicated key
            // overwrites the earlier value.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> {
                    clientMemberVerifyPhone = VerifyPhoneDataAdapter.obj().fromJson(reader, customScalarAdapters)
                    continue
                }
                else -> break
            }
        }

        // If the key never appeared, the variable is still null and missingField throws. This is
        // what makes the non-null argument below valid.
        if (clientMemberVerifyPhone == null) {
            missingField(reader, "clientMemberVerifyPhone")
        }
        return ClientMemberVerifyPhoneData(
            clientMemberVerifyPhone = clientMemberVerifyPhone
        )
    }

    /**
     * Emits the name first and then delegates, because JsonWriter expects a name before each value
     * inside an object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientMemberVerifyPhoneData) {
        writer.name("clientMemberVerifyPhone")
        VerifyPhoneDataAdapter.obj().toJson(writer, customScalarAdapters, value.clientMemberVerifyPhone)
    }
}
