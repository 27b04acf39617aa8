/*
 * Reads and writes PriceInfo, whose only field is the alternatives array. Each element of the
 * array goes through NamePriceTypeAdapter wrapped by obj() and list().
 */
package app.graphql.adapter

import app.order3.Alternative
import app.order3.PriceInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object AlternativesAdapter7 : Adapter<PriceInfo> {
  val FIELD_NAMES = listOf("alternatives")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceInfo {
    var alternatives: List<Alternative>? = null
    // Only index 0 keeps the loop going, so a repeated key replaces the earlier list.
    while (reader.selectName(FIELD_NAMES) == 0) {
      alternatives = NamePriceTypeAdapter.obj().list()
        .fromJson(reader, customScalarAdapters)
    }
    // An empty array still passes this check. Only a missing key leaves the list null.
    require(alternatives != null) { missingField(reader, "alternatives") }
    return PriceInfo(
      alternatives,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PriceInfo
  ) {
    // Writes the list as a JSON array inside an object that the caller has already opened.
    writer.name("alternatives")
    NamePriceTypeAdapter.obj().list()
      .toJson(writer, customScalarAdapters, value.alternatives)
  }
}
