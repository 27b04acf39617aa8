/*
 * Reads and writes CartListV1Data, a wrapper whose only field, cartListV1, is required and is
 * handled as a nested object by CartDetailAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.CartListV1
import app.order3.CartListV1Data
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object CartListAdapter : Adapter<CartListV1Data> {
  private val RESPONSE_NAMES = listOf("cartListV1")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartListV1Data {
    var cartListV1: CartListV1? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps CartDetailAdapter so that the nested JSON object is opened and closed around
        // the fields it reads.
        0 -> cartListV1 = CartDetailAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the input has no cartListV1 name, the local stays null and goes to throwMissingField.
    return CartListV1Data(
      cartListV1 = cartListV1 ?: throwMissingField(reader, "cartListV1"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CartListV1Data) {
    writer.name("cartListV1")
    CartDetailAdapter.obj().toJson(writer, customScalarAdapters, value.cartListV1)
  }
}
