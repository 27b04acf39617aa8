/*
 * Reads and writes OrderCartItemChangedData, an object with the single required array
 * orderCartItemChangedListV1. Each element of that array is an object handled by
 * CartChangeAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.OrderCartItemChangedListV1
import app.order3.OrderCartItemChangedData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

public object OrderCartItemChangedListAdapter : Adapter<OrderCartItemChangedData> {
  public val RESPONSE_NAMES: List<String> = listOf("orderCartItemChangedListV1")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderCartItemChangedData {
    var _orderCartItemChangedListV1: List<OrderCartItemChangedListV1>? = null

    while (true) {
      // Index 0 is the only known key, and any other selectName result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _orderCartItemChangedListV1 = CartChangeAdapter.obj().list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // A missing key leaves the local null and goes to throwMissingField, while an empty array
    // yields an empty list.
    return OrderCartItemChangedData(
      _orderCartItemChangedListV1
          ?: throwMissingField(reader, "orderCartItemChangedListV1")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderCartItemChangedData,
  ) {
    writer.name("orderCartItemChangedListV1")
    // The list is written in its existing order, one object per element.
    CartChangeAdapter.obj().list().toJson(writer, customScalarAdapters, value.orderCartItemChangedListV1)
  }
}
