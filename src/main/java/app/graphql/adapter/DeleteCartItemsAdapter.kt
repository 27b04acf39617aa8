package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Holds the single deleteCartItemsV1 field of a DeleteCartItemsData, and that field is required.
 */
object DeleteCartItemsAdapter : ResponseAdapter<api.order3.DeleteCartItemsData> {
  private val RESPONSE_NAMES = ListUtils.responseNames("deleteCartItemsV1")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      api.order3.DeleteCartItemsData {
    var _deleteCartItemsV1: app.order3.DeleteCartItemsV1? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // The nested object is parsed by CartPriceAdapter3 through nonNull, so it is not
          // nullable here.
          _deleteCartItemsV1 = Adapters.nonNull(CartPriceAdapter3).fromResponse(reader,
              customScalarAdapters)
        }
        else -> {
          return api.order3.DeleteCartItemsData(
              deleteCartItemsV1 = _deleteCartItemsV1 ?: throwMissingField(reader, "deleteCartItemsV1")
          )
        }
      }
    }
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: api.order3.DeleteCartItemsData) {
    writer.name("deleteCartItemsV1")
    // Writes through the same nonNull(CartPriceAdapter3) that reads the field.
    Adapters.nonNull(CartPriceAdapter3).toResponse(writer, customScalarAdapters,
        value.deleteCartItemsV1)
  }
}
