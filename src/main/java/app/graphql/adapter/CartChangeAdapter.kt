/*
 * Converts a cart item change record between GraphQL response JSON and OrderCartItemChangedListV1,
 * delegating each nested object to another adapter. fromJson reads fields in whatever order the
 * reader yields them, then checks that the three required ones arrived. toJson writes the four
 * fields in a fixed order. Neither method opens or closes the enclosing JSON object, so the reader
 * or writer must already be positioned inside it.
 */
package app.graphql.adapter

import app.order3.CartProduct
import app.order3.AggregateChangedDetail
import app.order3.ChangedDetail
import app.order3.OrderCartItemChangedListV1
import app.order3.OriginalProduct
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

public object CartChangeAdapter : Adapter<OrderCartItemChangedListV1> {
  /**
   * Each name's position here is the index selectName returns, so the `when` branches in fromJson
   * must stay in step with this order; for example "changedDetails" is index 2.
   */
  private val RESPONSE_NAMES: List<String> = listOf("aggregateChangedDetails", "cartProduct",
      "changedDetails", "originalProduct")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderCartItemChangedListV1 {
    var aggregateChangedDetails: List<AggregateChangedDetail>? = null
    var cartProduct: CartProduct? = null
    var changedDetails: List<ChangedDetail>? = null
    var originalProduct: OriginalProduct? = null
    // Any result outside 0..3, such as the -1 returned once no listed name remains, falls to
    // `else` and ends the loop.
    while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
            0 -> aggregateChangedDetails = InventoryChangeAdapter2.obj().list().fromJson(reader, customScalarAdapters)
            1 -> cartProduct = CartItemAdapter3.obj().fromJson(reader,
                customScalarAdapters)
            2 -> changedDetails = InventoryChangeAdapter.obj().list().fromJson(reader, customScalarAdapters)
            // The only nullable field: a JSON null and an absent key both leave it null, and
            // neither is reported as missing.
            3 -> originalProduct = DishAdapter2.obj().nullable().fromJson(reader,
                customScalarAdapters)
            else -> break
        }
    }
    // missingField never returns, so a required field that never appeared throws here instead of
    // building a partial object.
    return OrderCartItemChangedListV1(
      aggregateChangedDetails = aggregateChangedDetails ?: missingField(reader,
          "aggregateChangedDetails"),
      cartProduct = cartProduct ?: missingField(reader, "cartProduct"),
      changedDetails = changedDetails ?: missingField(reader, "changedDetails"),
      originalProduct = originalProduct
    )
  }

  /**
   * Writes keys in the same order as RESPONSE_NAMES and always writes originalProduct, even when
   * it is null.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderCartItemChangedListV1,
  ) {
    writer.name("aggregateChangedDetails")
    InventoryChangeAdapter2.obj().list().toJson(writer, customScalarAdapters,
        value.aggregateChangedDetails)
    writer.name("cartProduct")
    CartItemAdapter3.obj().toJson(writer, customScalarAdapters, value.cartProduct)
    writer.name("changedDetails")
    InventoryChangeAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.changedDetails)
    writer.name("originalProduct")
    DishAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
        value.originalProduct)
  }
}
