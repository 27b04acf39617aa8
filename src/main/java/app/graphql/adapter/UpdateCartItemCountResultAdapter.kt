/*
 * Decodes the updateCartItemCountV1 field into UpdateCartItemCountData and writes it back.
 * ItemSummaryPairAdapter handles the nested object's own fields in both directions.
 */
package app.graphql.adapter

import app.order3.UpdateCartItemCountData
import app.order3.UpdateCartItemCountV1
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object UpdateCartItemCountResultAdapter : Adapter<UpdateCartItemCountData> {
  val fieldNames = listOf("updateCartItemCountV1")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCartItemCountData {
    var updateCartItemCountV1: UpdateCartItemCountV1? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // obj() lets ItemSummaryPairAdapter read the nested object's fields between its braces. No
        // nullable() wrapper is applied, so this path expects an object, not JSON null.
        0 -> updateCartItemCountV1 = ItemSummaryPairAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent updateCartItemCountV1 makes missingField throw.
    return UpdateCartItemCountData(
      updateCartItemCountV1 = updateCartItemCountV1 ?: missingField(reader, "updateCartItemCountV1")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCartItemCountData) {
    writer.name("updateCartItemCountV1")
    ItemSummaryPairAdapter.obj().toJson(writer, customScalarAdapters, value.updateCartItemCountV1)
  }
}
