package app.graphql.adapter

import app.order3.ItemSummary2
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * All five fields are required. Locals are declared in a different order from RESPONSE_NAMES, but
 * the branch numbers follow RESPONSE_NAMES.
 */
object CartItemAdapter4: ResponseAdapter<ItemSummary2> {
val RESPONSE_NAMES: List<String> = ListUtils.of("cartItemNo", "count", "noSelected",
      "originCartItemNo", "productUniqNo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ItemSummary2 {
    var count: Int? = null
    var noSelected: Boolean? = null
    var cartItemNo: String? = null
    var originCartItemNo: String? = null
    var productUniqNo: String? = null
    while (true) {
      // For example, "count" is position 1 in RESPONSE_NAMES, so it is branch 1 even though its
      // local is declared first.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cartItemNo = Adapters.string.fromJson(reader, customScalarAdapters)
        1 -> count = Adapters.int.fromJson(reader, customScalarAdapters)
        // false is a present value; only an absent noSelected reaches throwMissingField.
        2 -> noSelected = Adapters.boolean.fromJson(reader, customScalarAdapters)
        3 -> originCartItemNo = Adapters.string.fromJson(reader, customScalarAdapters)
        4 -> productUniqNo = Adapters.string.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (cartItemNo == null) {
      throwMissingField(reader, "cartItemNo")
    }
    if (count == null) {
      throwMissingField(reader, "count")
    }
    if (noSelected == null) {
      throwMissingField(reader, "noSelected")
    }
    if (originCartItemNo == null) {
      throwMissingField(reader, "originCartItemNo")
    }
    if (productUniqNo == null) {
      throwMissingField(reader, "productUniqNo")
    }
    return ItemSummary2(
      cartItemNo = cartItemNo,
      count = count,
      noSelected = noSelected,
      originCartItemNo = originCartItemNo,
      productUniqNo = productUniqNo,
    )
  }

  /**
   * Output order follows RESPONSE_NAMES, not the declaration order of the locals.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemSummary2) {
    writer.name("cartItemNo")
    Adapters.string.toJson(writer, customScalarAdapters, value.cartItemNo)
    writer.name("count")
    Adapters.int.toJson(writer, customScalarAdapters, value.count)
    writer.name("noSelected")
    Adapters.boolean.toJson(writer, customScalarAdapters, value.noSelected)
    writer.name("originCartItemNo")
    Adapters.string.toJson(writer, customScalarAdapters, value.originCartItemNo)
    writer.name("productUniqNo")
    Adapters.string.toJson(writer, customScalarAdapters, value.productUniqNo)
  }
}
