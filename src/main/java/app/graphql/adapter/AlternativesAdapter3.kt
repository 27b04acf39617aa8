/*
 * Maps a JSON object with a single required "alternatives" array to
 * app.order3.PriceAlternativesList and back, reading and writing each element through
 * ProductPriceAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object AlternativesAdapter3 : Adapter<app.order3.PriceAlternativesList> {
  private val RESPONSE_NAMES = ListUtils.listOf("alternatives")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.PriceAlternativesList {
    var _alternatives: kotlin.collections.List<app.order3.Alternative8>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // obj().list() reads a JSON array of objects; an empty array yields an empty list, which
          // counts as present.
          _alternatives = ProductPriceAdapter.obj().list().fromJson(reader, customScalarAdapters)
        }
        else -> {
          // Reached once no listed name remains; a null _alternatives means the key never
          // appeared.
          return app.order3.PriceAlternativesList(
              _alternatives ?: throwMissingField(reader, "alternatives")
          )
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.PriceAlternativesList) {
    writer.name("alternatives")
    ProductPriceAdapter.obj().list().toJson(writer, customScalarAdapters, value.alternatives)
  }
}
