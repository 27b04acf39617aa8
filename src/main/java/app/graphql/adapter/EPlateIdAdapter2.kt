/*
 * Converts the single-field ePlateId object between JSON and EPlateInfo. fromJson reads keys
 * matched against RESPONSE_NAMES and then builds the result. toJson writes the same field back.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.EPlateInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

/**
 A [ResponseAdapter] for the [EPlateInfo] type.
 */
object EPlateIdAdapter2 : Adapter<EPlateInfo> {
    val RESPONSE_NAMES = listOf("ePlateId")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EPlateInfo {
        var ePlateId: String? = null
        while (true) {
            // Index 0 is the position of ePlateId in RESPONSE_NAMES, and any other result ends the
            // loop. A repeated key overwrites the value read earlier.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ePlateId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return EPlateInfo(
                ePlateId = ePlateId ?: throwMissingField(reader, "ePlateId")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EPlateInfo) {
        writer.name("ePlateId")
        StringAdapter.toJson(writer, customScalarAdapters, value.ePlateId)
    }
}
