/*
 * Converts a cafeteria order between JSON and CafeteriaOrderList. fromJson walks the object's
 * fields and routes them: callNumberInfo to OrderCallNumberDataAdapter, owner to UserInfoAdapter2,
 * each orderProductDisplayList element to CafeteriaProductAdapter, and the status and type strings
 * to enum lookups. After the loop, ten of the twelve fields must be present; callNumberInfo and
 * owner may stay null. toJson mirrors this, writing the twelve keys in RESPONSE_NAMES order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.CafeteriaOrderList
import app.model4.CallNumberInfo
import app.model4.OrderProductDisplayList
import app.model4.Owner3
import app.request.OrderStatus
import app.request.OrderType
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object OrderAdapter : Adapter<CafeteriaOrderList> {
  /**
   * These positions are the indexes that the when branches in fromJson test. For example, "status"
   * is index 9 and "type" is index 11, so the list and the branches must change together.
   */
  val RESPONSE_NAMES: List<String> = listOf("cafeteriaId", "callNumberInfo", "displayName",
      "isHidePrice", "orderNo", "orderProductDisplayList", "orderTime", "owner", "price", "status",
      "targetTime", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CafeteriaOrderList {
    var cafeteriaId: String? = null
    var callNumberInfo: CallNumberInfo? = null
    var displayName: String? = null
    var isHidePrice: Boolean? = null
    var orderNo: String? = null
    var orderProductDisplayList: List<OrderProductDisplayList>? = null
    var orderTime: String? = null
    var owner: Owner3? = null
    var price: String? = null
    var status: OrderStatus? = null
    var targetTime: String? = null
    var type: OrderType? = null
    while (true) {
      // Fields may arrive in any order, and each assignment keeps the latest value for its key.
      // The loop ends on any index not handled below.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cafeteriaId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> callNumberInfo =
            OrderCallNumberDataAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)
        2 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> isHidePrice = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> orderNo = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> {
          val adapter = CafeteriaProductAdapter.obj()
          // The product list is read element by element until hasNext reports the end of the
          // array. An empty array yields an empty list, which still passes the required check.
          reader.beginArray()
          val list = ArrayList<OrderProductDisplayList>()
          while (reader.hasNext()) {
            list.add(adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          orderProductDisplayList = list
        }
        6 -> orderTime = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> owner = UserInfoAdapter2.obj().nullable().fromJson(reader,
            customScalarAdapters)
        8 -> price = StringAdapter.fromJson(reader, customScalarAdapters)
        9 -> {
          // The status must be a non-null string. One that matches no OrderStatus rawValue becomes
          // UNKNOWN__ rather than aborting the parse.
          val value = reader.nextString()!!

          status = OrderStatus.entries.find { it.rawValue == value } ?: OrderStatus.UNKNOWN__
        }
        10 -> targetTime = StringAdapter.fromJson(reader, customScalarAdapters)
        11 -> {
          // OrderType uses the same lookup: an unrecognised string maps to OrderType.UNKNOWN__.
          val value = reader.nextString()!!

          type = OrderType.entries.find { it.rawValue == value } ?: OrderType.UNKNOWN__
        }
        else -> break
      }
    }
    // These checks run only after the whole object has been read, in the order shown.
    // callNumberInfo and owner are not checked, because their adapters accept null.
    if (cafeteriaId == null) throwMissingField(reader, "cafeteriaId")
    if (displayName == null) throwMissingField(reader, "displayName")
    if (isHidePrice == null) throwMissingField(reader, "isHidePrice")
    if (orderNo == null) throwMissingField(reader, "orderNo")
    if (orderProductDisplayList == null) throwMissingField(reader, 
        "orderProductDisplayList")
    if (orderTime == null) throwMissingField(reader, "orderTime")
    if (price == null) throwMissingField(reader, "price")
    if (status == null) throwMissingField(reader, "status")
    if (targetTime == null) throwMissingField(reader, "targetTime")
    if (type == null) throwMissingField(reader, "type")
    return CafeteriaOrderList(
      cafeteriaId = cafeteriaId,
      callNumberInfo = callNumberInfo,
      displayName = displayName,
      isHidePrice = isHidePrice,
      orderNo = orderNo,
      orderProductDisplayList = ArrayList(orderProductDisplayList),
      orderTime = orderTime,
      owner = owner,
      price = price,
      status = status,
      targetTime = targetTime,
      type = type,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CafeteriaOrderList,
  ) {
    writer.name("cafeteriaId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cafeteriaId)
    writer.name("callNumberInfo")
    OrderCallNumberDataAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.callNumberInfo)
    writer.name("displayName")
    StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    writer.name("isHidePrice")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isHidePrice)
    writer.name("orderNo")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderNo)
    writer.name("orderProductDisplayList")
    // Elements are written in list order inside a single JSON array, so an empty list is emitted
    // as an empty array and is never omitted.
    val adapter = CafeteriaProductAdapter.obj()
    writer.beginArray()
    for (item in value.orderProductDisplayList) {
      adapter.toJson(writer, customScalarAdapters, (item as OrderProductDisplayList))
    }
    writer.endArray()
    writer.name("orderTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderTime)
    writer.name("owner")
    UserInfoAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
        value.owner)
    writer.name("price")
    StringAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("status")
    // Enums are written as their rawValue, the same string the read path matches on.
    writer.value(value.status.rawValue)
    writer.name("targetTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.targetTime)
    writer.name("type")
    writer.value(value.type.rawValue)
  }
}
