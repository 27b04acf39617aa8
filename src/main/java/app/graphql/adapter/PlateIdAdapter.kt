/*
 * Reads and writes EPlateInfo4, a JSON object holding a single required ePlateId string.
 */
package app.graphql.adapter

import app.order3.EPlateInfo4
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PlateIdAdapter : Adapter<EPlateInfo4> {
  val FIELD_NAMES = listOf("ePlateId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EPlateInfo4 {
    var ePlateId: String? = null

    // The loop runs while the next name is index 0, so a repeated ePlateId key keeps the last
    // value.
    while (reader.selectName(FIELD_NAMES) == 0) {
      ePlateId = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // An object without ePlateId fails here through missingField.
    require(ePlateId != null) { missingField(reader, "ePlateId") }

    return EPlateInfo4(
      ePlateId = ePlateId,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EPlateInfo4
  ) {
    // Writes only the pair and relies on the caller to have opened the object.
    writer.name("ePlateId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ePlateId)
  }
}
