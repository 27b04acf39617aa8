package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.CartChange
import app.order3.OrderCartItemChangedData
import app.ui5.throwMissingField

/**
 * The wire name is orderCartItemChangedListV1 while the property is orderCartItemChangedList. Both
 * fromJson and toJson use the suffixed name, so written output reads back in.
 */
public object OrderCartItemChangedListAdapter : ResponseAdapter<OrderCartItemChangedData> {
  public val RESPONSE_NAMES: List<String> = listOf("orderCartItemChangedListV1")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderCartItemChangedData {
    var _orderCartItemChangedListV1: List<CartChange>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _orderCartItemChangedListV1 = Adapters.obj(CartChangeAdapter).list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // Fails through throwMissingField if the key was absent. An empty list is kept.
    return OrderCartItemChangedData(
      orderCartItemChangedList = _orderCartItemChangedListV1
          ?: throwMissingField(reader, "orderCartItemChangedListV1")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderCartItemChangedData,
  ) {
    writer.name("orderCartItemChangedListV1")
    Adapters.obj(CartChangeAdapter).list().toJson(writer, customScalarAdapters, value.orderCartItemChangedList)
  }
}
