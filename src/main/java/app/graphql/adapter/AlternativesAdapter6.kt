package app.graphql.adapter

import app.order3.ItemPrice
import app.order3.PriceAlternatives
import app.ui5.throwMissingField

/**
 * Adapter for PriceAlternatives. Its only key, alternatives, is required.
 */
object AlternativesAdapter6 : ResponseAdapter<PriceAlternatives> {
  private val RESPONSE_KEYS = listOf("alternatives")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceAlternatives {
    var alternatives: List<ItemPrice>? = null

    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // Each element is read as an object by ItemPriceAdapter2. An empty list is non-null and
        // passes the check below.
        0 -> alternatives = Adapters.list(Adapters.obj(ItemPriceAdapter2)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (alternatives == null) {
      throwMissingField(reader, "alternatives")
    }
    return PriceAlternatives(
      alternatives = alternatives,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceAlternatives) {
    writer.name("alternatives")
    Adapters.list(Adapters.obj(ItemPriceAdapter2)).toJson(writer, customScalarAdapters, value.alternatives)
  }
}
