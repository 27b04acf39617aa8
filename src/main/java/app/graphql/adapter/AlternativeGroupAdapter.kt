/*
 * Converts a JSON object carrying one required "alternatives" array to and from
 * PriceAlternatives2, delegating each array element to ExtraPriceAdapter wrapped by obj() and
 * list().
 */
package app.graphql.adapter

import app.order3.AlternativeVariant
import app.order3.PriceAlternatives2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object AlternativeGroupAdapter : Adapter<PriceAlternatives2> {
  private val RESPONSE_KEYS = listOf("alternatives")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceAlternatives2 {
    var alternatives: List<AlternativeVariant>? = null

    // Keys are matched by their index in RESPONSE_KEYS. A repeated "alternatives" key overwrites
    // the earlier list, and the loop stops once selectName returns anything other than 0.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> alternatives = ExtraPriceAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (alternatives == null) {
      throwMissingField(reader, "alternatives")
    }
    return PriceAlternatives2(
      alternatives,
    )
  }

  /**
   * Emits only the name/value pair, so the caller must already have opened the enclosing object,
   * as obj() does.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceAlternatives2) {
    writer.name("alternatives")
    ExtraPriceAdapter.obj().list().toJson(writer, customScalarAdapters, value.alternatives)
  }
}
