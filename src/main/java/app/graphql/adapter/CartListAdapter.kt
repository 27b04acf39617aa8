package app.graphql.adapter

import app.graphql.GraphQlAdapters.Adapters
import app.graphql.GraphQlAdapters.CustomScalarAdapters
import app.graphql.GraphQlAdapters.ResponseAdapter
import app.json.JsonReader
import app.json.JsonWriter
import app.order3.CartListV1
import app.order3.CartListV1Data
import app.ui5.throwMissingField

/**
 * Top-level wrapper whose only key is cartListV1, with the cart itself handled by
 * CartDetailAdapter.
 */
object CartListAdapter : ResponseAdapter<CartListV1Data> {
  private val RESPONSE_NAMES = listOf("cartListV1")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartListV1Data {
    var cartListV1: CartListV1? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cartListV1 = Adapters.nonNull(CartDetailAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without a cartListV1 key, throwMissingField raises instead of returning an empty cart.
    return CartListV1Data(
      cartListV1 = cartListV1 ?: throwMissingField(reader, "cartListV1"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CartListV1Data) {
    writer.name("cartListV1")
    Adapters.nonNull(CartDetailAdapter).toJson(writer, customScalarAdapters, value.cartListV1)
  }
}
