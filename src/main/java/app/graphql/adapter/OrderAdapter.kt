/*
 * Reads and writes an order summary as OrderInfo2. The object holds an optional price string,
 * order and payment status enums, two lists of nested objects, a target time string and an
 * optional unpaid-info object. fromJson collects the seven keys into nullable locals and resolves
 * the two statuses against their enum entries. It then requires five of them, while actualPrice
 * and unpaidInfo may be absent or JSON null. toJson writes all seven keys in the same alphabetical
 * order, with the statuses as raw strings.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.OrderInfo2
import app.order3.UnpaidInfo2
import api.input.OrderStatus
import api.input.PayStatus
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import app.order3.RestaurantOrderInfo2
import app.order3.SectionInfoWrapper

public object OrderAdapter : Adapter<OrderInfo2> {
  private val RESPONSE_NAMES: List<String> = listOf("actualPrice", "orderStatus", "payStatus",
      "restaurantOrderInfos", "sectionInfos", "targetTime", "unpaidInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderInfo2 {
    var actualPrice: String? = null
    var orderStatus: OrderStatus? = null
    var payStatus: PayStatus? = null
    var restaurantOrderInfos: List<RestaurantOrderInfo2>? = null
    var sectionInfos: List<SectionInfoWrapper>? = null
    var targetTime: String? = null
    var unpaidInfo: UnpaidInfo2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() accepts a JSON null here. Since the field is not checked afterwards, a
        // missing key also leaves actualPrice null.
        0 -> actualPrice = StringAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        // Status strings not listed in OrderStatus.entries map to UNKNOWN__ instead of failing,
        // and payStatus below follows the same rule.
        1 -> orderStatus = reader.nextString().let { rawValue ->
          OrderStatus.entries.find { knownValue ->
            knownValue.rawValue == rawValue
          } ?: OrderStatus.UNKNOWN__
        }
        2 -> payStatus = reader.nextString().let { rawValue ->
          PayStatus.entries.find { knownValue ->
            knownValue.rawValue == rawValue
          } ?: PayStatus.UNKNOWN__
        }
        3 -> restaurantOrderInfos =
            RestaurantProductsAdapter.obj().list().fromJson(reader,
            customScalarAdapters)
        4 -> sectionInfos = InfosAdapter2.obj().list().fromJson(reader,
            customScalarAdapters)
        // targetTime is read with nextString directly, without an adapter, and toJson writes it
        // back with writer.value.
        5 -> targetTime = reader.nextString()
        // unpaidInfo is nested, so obj() opens the inner object, and nullable() lets an explicit
        // null through.
        6 -> unpaidInfo =
            PriceInfoAdapter3.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Only these five fields are required, and the checks report the JSON key names.
    if (orderStatus == null) {
      throwMissingField(reader , "orderStatus")
    }
    if (payStatus == null) {
      throwMissingField(reader , "payStatus")
    }
    if (restaurantOrderInfos == null) {
      throwMissingField(reader , "restaurantOrderInfos")
    }
    if (sectionInfos == null) {
      throwMissingField(reader , "sectionInfos")
    }
    if (targetTime == null) {
      throwMissingField(reader , "targetTime")
    }
    return OrderInfo2(
        actualPrice = actualPrice,
        orderStatus = orderStatus,
        payStatus = payStatus,
        restaurantOrderInfos = restaurantOrderInfos,
        sectionInfos = sectionInfos,
        targetTime = targetTime,
        unpaidInfo = unpaidInfo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderInfo2,
  ) {
    writer.name("actualPrice")
    StringAdapter.nullable().toJson(writer, customScalarAdapters,
        value.actualPrice)
    writer.name("orderStatus")
    writer.value(value.orderStatus.rawValue)
    writer.name("payStatus")
    writer.value(value.payStatus.rawValue)
    writer.name("restaurantOrderInfos")
    RestaurantProductsAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.restaurantOrderInfos)
    writer.name("sectionInfos")
    InfosAdapter2.obj().list().toJson(writer, customScalarAdapters,
        value.sectionInfos)
    writer.name("targetTime")
    writer.value(value.targetTime)
    writer.name("unpaidInfo")
    PriceInfoAdapter3.obj().nullable().toJson(writer, customScalarAdapters,
        value.unpaidInfo)
  }
}
