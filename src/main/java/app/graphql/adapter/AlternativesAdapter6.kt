/*
 * Reads and writes PriceAlternatives, a wrapper around one required "alternatives" array of
 * Alternative5 values, each converted by ItemPriceAdapter2 through obj() and list().
 */
package app.graphql.adapter

import app.order3.Alternative5
import app.order3.PriceAlternatives
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object AlternativesAdapter6 : Adapter<PriceAlternatives> {
  private val RESPONSE_KEYS = listOf("alternatives")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceAlternatives {
    var alternatives: List<Alternative5>? = null

    // Any key not in RESPONSE_KEYS never reaches the 0 branch, so extra fields in the response
    // cannot fill the list.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> alternatives = ItemPriceAdapter2.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (alternatives == null) {
      throwMissingField(reader, "alternatives")
    }
    return PriceAlternatives(
      alternatives,
    )
  }

  /**
   * Writes the list in the element order held by value.alternatives, each element as a full
   * object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceAlternatives) {
    writer.name("alternatives")
    ItemPriceAdapter2.obj().list().toJson(writer, customScalarAdapters, value.alternatives)
  }
}
