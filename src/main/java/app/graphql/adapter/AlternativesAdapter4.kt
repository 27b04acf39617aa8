/*
 * Converts a PriceOptions value to and from its JSON object, whose single required field
 * "alternatives" is an array of objects handled element by element through ItemPriceAdapter.
 * Neither method opens or closes the object itself, so both run inside an object the caller has
 * already begun.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Alternative6
import app.order3.PriceOptions
import app.ui5.throwMissingField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object AlternativesAdapter4 : Adapter<PriceOptions> {
  private val FIELD_NAMES: List<String> = listOf("alternatives")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PriceOptions {
    var alternatives: List<Alternative6>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> alternatives =
            ItemPriceAdapter.obj().list()
                .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A JSON object without "alternatives" leaves the local null and reaches throwMissingField. An
    // empty array instead gives an empty list and passes.
    if (alternatives == null) {
      throwMissingField(reader, "alternatives")
    }
    return PriceOptions(alternatives)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PriceOptions,
  ) {
    writer.name("alternatives")
    ItemPriceAdapter.obj().list()
        .toJson(writer, customScalarAdapters, value.alternatives)
  }
}
