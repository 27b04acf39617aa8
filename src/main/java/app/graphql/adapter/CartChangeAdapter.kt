package app.graphql.adapter

import F4.Adapter
import F4.Adapters
import F4.CustomScalarAdapters
import J4.JsonReader
import J4.JsonWriter
import app.order3.CartProduct
import app.order3.OrderCartItemChangedListV1
import app.order3.OriginalProduct
import app.ui5.missingField

/**
 * Three required fields, plus originalProduct, which may be absent or null.
 */
public object CartChangeAdapter : Adapter<OrderCartItemChangedListV1> {
  private val RESPONSE_NAMES: List<String> = listOf("aggregateChangedDetails", "cartProduct",
      "changedDetails", "originalProduct")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderCartItemChangedListV1 {
    var aggregateChangedDetails: List<Any>? = null
    var cartProduct: CartProduct? = null
    var changedDetails: List<Any>? = null
    var originalProduct: OriginalProduct? = null
    while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
            // The aggregate list and the per-item list use different element adapters. Keep each
            // one paired with the same key in toJson.
            0 -> aggregateChangedDetails = Adapters.obj(InventoryChangeAdapter2).list().fromJson(reader, customScalarAdapters)
            1 -> cartProduct = Adapters.obj(CartItemAdapter3).fromJson(reader,
                customScalarAdapters)
            2 -> changedDetails = Adapters.obj(InventoryChangeAdapter).list().fromJson(reader, customScalarAdapters)
            // The nullable wrapper passes a JSON null through. So originalProduct ends up null
            // both when the key is missing and when it holds null.
            3 -> originalProduct = Adapters.nullable(Adapters.obj(DishAdapter2)).fromJson(reader,
                customScalarAdapters)
            else -> break
        }
    }
    // originalProduct never reaches missingField. The other three must have appeared.
    return OrderCartItemChangedListV1(
      aggregateChangedDetails = aggregateChangedDetails ?: missingField(reader,
          "aggregateChangedDetails"),
      cartProduct = cartProduct ?: missingField(reader, "cartProduct"),
      changedDetails = changedDetails ?: missingField(reader, "changedDetails"),
      originalProduct = originalProduct
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderCartItemChangedListV1,
  ) {
    writer.name("aggregateChangedDetails")
    Adapters.obj(InventoryChangeAdapter2).list().toJson(writer, customScalarAdapters,
        value.aggregateChangedDetails)
    writer.name("cartProduct")
    Adapters.obj(CartItemAdapter3).toJson(writer, customScalarAdapters, value.cartProduct)
    writer.name("changedDetails")
    Adapters.obj(InventoryChangeAdapter).list().toJson(writer, customScalarAdapters,
        value.changedDetails)
    writer.name("originalProduct")
    Adapters.nullable(Adapters.obj(DishAdapter2)).toJson(writer, customScalarAdapters,
        value.originalProduct)
  }
}
