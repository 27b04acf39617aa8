/*
 * Converts one page of user orders, made of a list of orders and an offsetId string, to
 * UserOrderUIListV1 and back. Each order element is handled by OrderDetailAdapter4 inside its own
 * object, and both keys are required.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.OrderList
import app.order3.UserOrderUIListV1
import app.ui5.throwMissingField

object OffsetListAdapter : Adapter<UserOrderUIListV1> {
  val RESPONSE_NAMES: List<String> = listOf(
    "list",
    "offsetId",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserOrderUIListV1 {
    var _list: List<OrderList>? = null
    var _offsetId: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _list = OrderDetailAdapter4.obj().list().fromJson(reader, customScalarAdapters)
        1 -> _offsetId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (_list == null) {
      throwMissingField(reader, "list")
    }
    if (_offsetId == null) {
      throwMissingField(reader, "offsetId")
    }
    // Positional arguments follow the constructor with offsetId first, the reverse of the JSON key
    // order, so they must not be reordered to match RESPONSE_NAMES.
    return UserOrderUIListV1(
      _offsetId,
      _list,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserOrderUIListV1
  ) {
    writer.name("list")
    // obj().list() writes the orders as an array of objects, mirroring how they are read.
    OrderDetailAdapter4.obj().list().toJson(writer, customScalarAdapters, value.list)
    writer.name("offsetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.offsetId)
  }
}
