/*
 * Maps a single-field object holding ePlateId to and from EPlateInfo2. It reads the field by name
 * from inside an already opened JSON object and requires it to be present before building the
 * result.
 */
package app.graphql.adapter

import app.order3.EPlateInfo2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object EPlateIdAdapter : Adapter<EPlateInfo2> {
    val FIELD_NAMES = listOf("ePlateId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EPlateInfo2 {
        var ePlateId: String? = null

        // With one name in FIELD_NAMES, only index 0 assigns; any other result ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> ePlateId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object that never contained ePlateId leaves it null, and it is handed to
        // throwMissingField instead of producing an EPlateInfo2.
        if (ePlateId == null) throwMissingField(reader, "ePlateId")
        return EPlateInfo2(
            ePlateId = ePlateId
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EPlateInfo2) {
        writer.name("ePlateId")
        StringAdapter.toJson(writer, customScalarAdapters, value.ePlateId)
    }
}
