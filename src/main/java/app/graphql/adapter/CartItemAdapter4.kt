/*
 * Converts between ItemSummary2 and a JSON object of five keys, reading each into a local variable
 * and writing them back in a fixed order. fromJson matches each key against RESPONSE_NAMES,
 * decodes it with the scalar adapter for its type, then requires all five before building the
 * value. toJson writes the same keys with the same adapters, so a value written here reads back
 * unchanged. Neither method opens or closes the object braces, so the reader or writer must
 * already be inside the object.
 */
package app.graphql.adapter

import app.order3.ItemSummary2
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CartItemAdapter4: Adapter<ItemSummary2> {
/**
 * Position in this list fixes the branch numbers in fromJson. For example, "count" is second, so
 * selectName returns 1 for it and branch 1 decodes an Int. Reordering the list without renumbering
 * the branches would send values to the wrong variables.
 */
val RESPONSE_NAMES: List<String> = ListUtils.listOf("cartItemNo", "count", "noSelected",
      "originCartItemNo", "productUniqNo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ItemSummary2 {
    var count: Int? = null
    var noSelected: Boolean? = null
    var cartItemNo: String? = null
    var originCartItemNo: String? = null
    var productUniqNo: String? = null
    // The loop runs until selectName returns an index outside 0..4. If a key appears twice, its
    // later value overwrites the earlier one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cartItemNo = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> noSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> originCartItemNo = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> productUniqNo = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field is required and the checks run in declaration order, so if both cartItemNo and
    // count are absent, cartItemNo is the one reported.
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

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemSummary2) {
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
