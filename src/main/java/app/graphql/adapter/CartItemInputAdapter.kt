package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.CartItemsSummary
import app.ui5.throwMissingField

/**
 * Every CartItemsSummary field is required, and a missing one aborts the read through
 * throwMissingField.
 */
internal object CartItemInputAdapter: ResponseAdapter<CartItemsSummary> {
  private val FIELD_NAMES = listOf("cartItemNo", "count", "noSelected", "originCartItemNo", "productUniqNo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItemsSummary {
    var cartItemNo: String? = null
    var count: Int? = null
    var noSelected: Boolean? = null
    var originCartItemNo: String? = null
    var productUniqNo: String? = null
    while (true) {
      // Branches 0 to 4 follow the FIELD_NAMES order, and any other index stops reading.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> cartItemNo = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> count = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        2 -> noSelected = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> originCartItemNo = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        4 -> productUniqNo = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The elvis checks only fire on null, so a count of 0 or a noSelected of false is kept as
    // read.
    return CartItemsSummary(
      cartItemNo = cartItemNo ?: throwMissingField(reader, "cartItemNo"),
      count = count ?: throwMissingField(reader, "count"),
      noSelected = noSelected ?: throwMissingField(reader, "noSelected"),
      originCartItemNo = originCartItemNo ?: throwMissingField(reader, "originCartItemNo"),
      productUniqNo = productUniqNo ?: throwMissingField(reader, "productUniqNo")
    )
  }

  /**
   * Fields are written in FIELD_NAMES order, each name directly before its value.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartItemsSummary
  ) {
    writer.name("cartItemNo")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.cartItemNo)
    writer.name("count")
    Adapters.intAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name("noSelected")
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.noSelected)
    writer.name("originCartItemNo")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.originCartItemNo)
    writer.name("productUniqNo")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.productUniqNo)
  }
}
