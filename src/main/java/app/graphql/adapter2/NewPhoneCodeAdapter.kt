/*
 * Reads and writes response data that holds one required string field,
 * getNewPhoneCodeByClientMember, as GetNewPhoneCodeData. The string is read and written directly
 * with StringAdapter, with no nested object and no obj() wrapper.
 */
package app.graphql.adapter2

import app.model4.GetNewPhoneCodeData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NewPhoneCodeAdapter : Adapter<GetNewPhoneCodeData> {
    val RESPONSE_NAMES = listOf("getNewPhoneCodeByClientMember")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNewPhoneCodeData {
        var getNewPhoneCodeByClientMember: String? = null

        // Only index 0 is handled. Any other selectName result ends the loop, and a repeated name
        // keeps the last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> getNewPhoneCodeByClientMember = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the field is absent, missingField throws, so the result never holds a null string.
        return GetNewPhoneCodeData(
            getNewPhoneCodeByClientMember = getNewPhoneCodeByClientMember ?: missingField(reader, "getNewPhoneCodeByClientMember")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNewPhoneCodeData) {
        writer.name("getNewPhoneCodeByClientMember")
        StringAdapter.toJson(writer, customScalarAdapters, value.getNewPhoneCodeByClientMember)
    }
}
