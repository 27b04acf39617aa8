/*
 * Follows the same shape as the other alternatives adapters but for PriceInfo5: a single required
 * "alternatives" array whose elements OptionPriceAdapter reads and writes as objects.
 */
package app.graphql.adapter

import app.order3.AlternativeChoice
import app.order3.PriceInfo5
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object AlternativeSetAdapter : Adapter<PriceInfo5> {
  private val RESPONSE_KEYS = listOf("alternatives")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceInfo5 {
    var alternatives: List<AlternativeChoice>? = null

    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> alternatives = OptionPriceAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The list stays null only when no "alternatives" key was matched. An empty array still yields
    // an empty list, which passes this check.
    if (alternatives == null) {
      throwMissingField(reader, "alternatives")
    }
    return PriceInfo5(
      alternatives,
    )
  }

  /**
   * The output always has exactly this one key, whatever other keys the input carried.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceInfo5) {
    writer.name("alternatives")
    OptionPriceAdapter.obj().list().toJson(writer, customScalarAdapters, value.alternatives)
  }
}
