package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.ItemPrice
import app.order3.PriceOptions
import app.ui5.throwMissingField

/**
 * Wraps a single required list of ItemPrice under the key alternatives.
 */
object AlternativesAdapter4 : ResponseAdapter<PriceOptions> {
  private val FIELD_NAMES: List<String> = listOf("alternatives")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PriceOptions {
    var alternatives: List<ItemPrice>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Each element is read through nonNull. An empty array passes the check below; only a null
        // result fails it.
        0 -> alternatives =
            Adapters.list(Adapters.nonNull(ItemPriceAdapter))
                .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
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
    // Writes only the name and the list; the caller opens and closes the surrounding object.
    writer.name("alternatives")
    Adapters.list(Adapters.nonNull(ItemPriceAdapter))
        .toJson(writer, customScalarAdapters, value.alternatives)
  }
}
