package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Reads and writes a PriceAlternativesList holding one required list.
 */
object AlternativesAdapter3 : ResponseAdapter<app.order3.PriceAlternativesList> {
  private val RESPONSE_NAMES = ListUtils.responseNames("alternatives")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.PriceAlternativesList {
    var _alternatives: kotlin.collections.List<api.order3.ProductPrice>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // Elements go through nonNull(ProductPriceAdapter), so entries are not nullable, and an
          // empty list is accepted.
          _alternatives = Adapters.list(Adapters.nonNull(ProductPriceAdapter)).fromResponse(reader, customScalarAdapters)
        }
        else -> {
          // Only an alternatives key never seen throws here; an empty list does not.
          return app.order3.PriceAlternativesList(
              alternatives = _alternatives ?: throwMissingField(reader, "alternatives")
          )
        }
      }
    }
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.PriceAlternativesList) {
    writer.name("alternatives")
    Adapters.list(Adapters.nonNull(ProductPriceAdapter)).toResponse(writer, customScalarAdapters, value.alternatives)
  }
}
