/*
 * Reads and writes an IdpInfo that pairs an integer id with an SsoIdpType. Both fields are
 * required on read. The type string is mapped to the enum entry whose rawValue equals it, and any
 * unmatched string becomes UNKNOWN__. On write, the "type" field name is given to the int helper
 * instead of to writer.name.
 */
package app.graphql.adapter2

import app.model4.IdpInfo
import app.order3.BuilderHelpers
import app.request.SsoIdpType
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object IdTypeAdapter : Adapter<IdpInfo> {
    val fieldNames: List<String> = listOf("id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdpInfo {
        // This is called infoId both locally and in IdpInfo, while its JSON key is "id".
        var infoId: Int? = null
        var type: SsoIdpType? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> infoId = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    val typeValue = reader.nextString()!!

                    type = SsoIdpType.entries.find { it.rawValue == typeValue } ?: SsoIdpType.UNKNOWN__
                }

                else -> break
            }
        }

        if (infoId == null) throwMissingField(reader, "id")
        if (type == null) throwMissingField(reader, "type")

        return IdpInfo(infoId, type)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdpInfo) {
        writer.name("id")
        // Writes the id and then the "type" field name.
        BuilderHelpers.writeIntAdapter(value.infoId, IntAdapter, writer, customScalarAdapters, "type")
        // The enum's raw string is written with no writer.name call of its own, so this line must
        // follow the writeIntAdapter call directly.
        writer.value(value.type.rawValue)
    }
}
