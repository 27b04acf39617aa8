/*
 * Converts one cart-item JSON object to an ItemsSummary and back, with all five fields required.
 * fromJson accepts the keys in any order and holds each in a nullable local until the object ends,
 * then builds the result. toJson writes the same five keys in a fixed order, using the matching
 * scalar adapter for each.
 */
package app.graphql.adapter

import app.order3.ItemsSummary
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CartItemAdapter8 : Adapter<ItemsSummary> {
  /**
   * selectName returns positions in this list, and both the when branches and the FIELD_NAMES[i]
   * lookups below use those positions, so reordering or inserting a name means renumbering both.
   */
  val FIELD_NAMES = listOf(
      "cartItemNo",
      "count",
      "noSelected",
      "originCartItemNo",
      "productUniqNo"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemsSummary
      {
    var cartItemNo: String? = null
    var count: Int? = null
    var noSelected: Boolean? = null
    var originCartItemNo: String? = null
    var productUniqNo: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> 
          cartItemNo = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> 
          count = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> 
          noSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> 
          originCartItemNo = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> 
          productUniqNo = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A key that never arrived leaves its local null, and the elvis passes that field's name to
    // throwMissingField; for example, an object without noSelected reaches it with FIELD_NAMES[2].
    // A repeated key simply keeps its last value.
    return ItemsSummary(
      cartItemNo = cartItemNo ?: throwMissingField(reader, FIELD_NAMES[0]),
      count = count ?: throwMissingField(reader, FIELD_NAMES[1]),
      noSelected = noSelected ?: throwMissingField(reader, FIELD_NAMES[2]),
      originCartItemNo = originCartItemNo ?: throwMissingField(reader, FIELD_NAMES[3]),
      productUniqNo = productUniqNo ?: throwMissingField(reader, FIELD_NAMES[4])
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ItemsSummary
  ) {
    // Neither method here opens or closes the object, so a caller must have begun it before the
    // name and value pairs are written.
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
