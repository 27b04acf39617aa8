/*
 * Maps a cart item JSON object with five required fields to ItemsSummary2 and back. fromJson
 * collects the fields in any order, keyed by their index in FIELD_NAMES, and checks all of them
 * once the reader stops matching names. toJson emits the same five fields in FIELD_NAMES order.
 * Two of its writes go through BuilderHelpers, which also emit the next field name, so the name
 * and value calls around them must stay paired exactly.
 */
package app.graphql.adapter

import app.order3.BuilderHelpers
import app.order3.ItemsSummary2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CartItemAdapter11 : Adapter<ItemsSummary2> {
  val FIELD_NAMES = listOf("cartItemNo", "count", "noSelected", "originCartItemNo", "productUniqNo")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): ItemsSummary2 {
    var cartItemNo: String? = null
    var count: Int? = null
    var noSelected: Boolean? = null
    var originCartItemNo: String? = null
    var productUniqNo: String? = null
    while (true) {
      // Each branch index matches a position in FIELD_NAMES. If that list is reordered without
      // renumbering these branches, values are stored in the wrong variables.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> cartItemNo = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> noSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> originCartItemNo = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> productUniqNo = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // The checks run in list order, so the first missing field in that order is the one
          // reported.
          require(cartItemNo != null) { missingField(reader, "cartItemNo") }
          require(count != null) { missingField(reader, "count") }
          require(noSelected != null) { missingField(reader, "noSelected") }
          require(originCartItemNo != null) { missingField(reader, "originCartItemNo") }
          require(productUniqNo != null) { missingField(reader, "productUniqNo") }
          return ItemsSummary2(
            count = count,
            cartItemNo = cartItemNo,
            originCartItemNo = originCartItemNo,
            noSelected = noSelected,
            productUniqNo = productUniqNo,
          )
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ItemsSummary2
  ) {
    writer.name("cartItemNo")
    StringAdapter.toJson(writer, customScalarAdapters, value.cartItemNo)
    writer.name("count")
    // Each helper writes the value and then the name of the following field
    BuilderHelpers.writeIntAdapter(value.count, IntAdapter, writer, customScalarAdapters, "noSelected")
    BuilderHelpers.writeBooleanAdapter(
      value.noSelected,
      BooleanAdapter,
      writer,
      customScalarAdapters,
      "originCartItemNo"
    )
    // No name call comes before this value because the previous helper already wrote
    // "originCartItemNo". Adding one here would emit the name twice and produce malformed output.
    StringAdapter.toJson(writer, customScalarAdapters, value.originCartItemNo)
    writer.name("productUniqNo")
    StringAdapter.toJson(writer, customScalarAdapters, value.productUniqNo)
  }
}
