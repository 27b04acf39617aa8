/*
 * Reads and writes an EPlateInfo3 whose single JSON field, ePlateId, is a required string handled
 * by StringAdapter. fromJson reads until selectName stops matching, calls throwMissingField if
 * ePlateId never appeared, and then builds the object. toJson writes the one name-value pair.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.EPlateInfo3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

internal object EPlateIdAdapter3 : Adapter<EPlateInfo3> {
    val fieldNames = listOf("ePlateId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EPlateInfo3 {
        var ePlateId: String? = null

        // Only index 0 is matched, so any other selectName result ends reading, and a repeated
        // ePlateId keeps the last value.
        loop@while(true) {
            when(reader.selectName(fieldNames)) {
                0 -> ePlateId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        if (ePlateId == null) {
            throwMissingField(reader, "ePlateId")
        }
        return EPlateInfo3(
            ePlateId = ePlateId
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EPlateInfo3
    ) {
        writer.name("ePlateId")
        StringAdapter.toJson(writer, customScalarAdapters, value.ePlateId)
    }
}
