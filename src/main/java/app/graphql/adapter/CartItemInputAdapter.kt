/*
 * Converts a cart item between JSON and CartItemsSummary. All five keys are required on read, and
 * all five are written back in FIELD_NAMES order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.CartItemsSummary
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

internal object CartItemInputAdapter: Adapter<CartItemsSummary> {
  /**
   * selectName returns a position in this list, and the when branches below hard-code those
   * positions, so inserting a key means renumbering them.
   */
  private val FIELD_NAMES = listOf("cartItemNo", "count", "noSelected", "originCartItemNo", "productUniqNo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItemsSummary {
    var cartItemNo: String? = null
    var count: Int? = null
    var noSelected: Boolean? = null
    var originCartItemNo: String? = null
    var productUniqNo: String? = null
    // Keys may arrive in any order. Each key fills its own local slot, and a repeated key
    // overwrites the earlier value.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> cartItemNo = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> noSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> originCartItemNo = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> productUniqNo = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each missing key is passed to throwMissingField by its JSON name. The checks run in argument
    // order, so an object holding only cartItemNo and count first reaches throwMissingField for
    // noSelected.
    return CartItemsSummary(
      cartItemNo = cartItemNo ?: throwMissingField(reader, "cartItemNo"),
      count = count ?: throwMissingField(reader, "count"),
      noSelected = noSelected ?: throwMissingField(reader, "noSelected"),
      originCartItemNo = originCartItemNo ?: throwMissingField(reader, "originCartItemNo"),
      productUniqNo = productUniqNo ?: throwMissingField(reader, "productUniqNo")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartItemsSummary
  ) {
    // Only the name-value pairs are written, into an object the caller has already opened, because
    // this method never calls beginObject or endObject itself.
    writer.name("cartItemNo")
    StringAdapter.toJson(writer, customScalarAdapters, value.cartItemNo)
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name("noSelected")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.noSelected)
    writer.name("originCartItemNo")
    StringAdapter.toJson(writer, customScalarAdapters, value.originCartItemNo)
    writer.name("productUniqNo")
    StringAdapter.toJson(writer, customScalarAdapters, value.productUniqNo)
  }
}
