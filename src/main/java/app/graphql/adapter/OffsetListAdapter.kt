package app.graphql.adapter

import app.graphql.Adapters.StringAdapter
import app.graphql.Adapters.list
import app.graphql.Adapters.obj
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.order3.OrderDetail4
import app.order3.UserOrderUIListV1
import app.ui5.throwMissingField

object OffsetListAdapter : ResponseAdapter<UserOrderUIListV1> {
  val RESPONSE_NAMES: List<String> = listOf(
    "list",
    "offsetId",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserOrderUIListV1 {
    var _list: List<OrderDetail4>? = null
    var _offsetId: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each entry is parsed as an object by OrderDetailAdapter4, and an empty list passes the
        // check below.
        0 -> _list = OrderDetailAdapter4.obj().list().fromJson(reader, customScalarAdapters)
        1 -> _offsetId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (_list == null) {
      throwMissingField(reader, "list")
    }
    // offsetId is required as well and is kept exactly as received.
    if (_offsetId == null) {
      throwMissingField(reader, "offsetId")
    }
    return UserOrderUIListV1(
      list = _list,
      offsetId = _offsetId,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserOrderUIListV1
  ) {
    // The list is written before offsetId, matching RESPONSE_NAMES.
    writer.name("list")
    OrderDetailAdapter4.obj().list().toJson(writer, customScalarAdapters, value.list)
    writer.name("offsetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.offsetId)
  }
}
