/*
 * Wraps HasNewInMailAdapter for the outer object whose inMailStatus key holds the nested status.
 * Unlike the adapters around it, this one has no missing-field check. The nested adapter is
 * wrapped in nullable(), so an absent key and a JSON null both leave inMailStatus null in the
 * result.
 */
package app.graphql.adapter2

import app.model4.InMailStatus
import app.model4.InMailStatusData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING") object InMailStatusAdapter :
  Adapter<InMailStatusData> {
  private val RESPONSE_NAMES: List<String> = listOf("inMailStatus")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InMailStatusData {
    var inMailStatus: InMailStatus? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> inMailStatus = HasNewInMailAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return InMailStatusData(
      inMailStatus = inMailStatus
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InMailStatusData,
  ) {
    writer.name("inMailStatus")
    // A null inMailStatus is written as a JSON null under the key rather than being left out.
    HasNewInMailAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.inMailStatus)
  }
}
