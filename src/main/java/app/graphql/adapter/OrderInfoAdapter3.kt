/*
 * Reads and writes OrderInfo through seven JSON fields: an optional price string, order and pay
 * status enums, two required object lists, a required target time and an optional unpaid-info
 * object. Enum fields are matched by raw string and fall back to UNKNOWN__. Nested objects are
 * delegated to RestaurantAdapter3, InfosAdapter3 and PayDueAdapter. toJson emits every field in
 * fieldNames order and writes null for the two optional ones when they are absent.
 */
package app.graphql.adapter

import api.input.OrderStatus
import api.input.PayStatus
import app.order3.OrderInfo
import app.order3.UnpaidInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import app.order3.Info3
import app.order3.RestaurantOrderInfo3
import app.order3.RestaurantOrderInfo
import app.order3.SectionInfo

object OrderInfoAdapter3 : Adapter<OrderInfo> {

    val fieldNames = listOf(
        "actualPrice",
        "orderStatus",
        "payStatus",
        "restaurantOrderInfos",
        "sectionInfos",
        "targetTime",
        "unpaidInfo",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderInfo {
        var actualPrice: String? = null
        var orderStatus: OrderStatus? = null
        var payStatus: PayStatus? = null
        var restaurantOrderInfos: List<RestaurantOrderInfo>? = null
        var sectionInfos: List<SectionInfo>? = null
        var targetTime: String? = null
        var unpaidInfo: UnpaidInfo? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // actualPrice is optional: nullable() maps an explicit JSON null to null, and an
                // absent field also leaves it null, so neither case reaches throwMissingField.
                0 -> actualPrice = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                // The raw string is compared with each entry's rawValue, and any string not among
                // the entries becomes UNKNOWN__ instead of failing; the !! turns a null from
                // nextString into a NullPointerException.
                1 -> orderStatus = reader.nextString()!!.let { raw -> OrderStatus.entries.find{ it.rawValue == raw} } ?: OrderStatus.UNKNOWN__
                2 -> payStatus = reader.nextString()!!.let { raw -> PayStatus.entries.find{ it.rawValue == raw} } ?: PayStatus.UNKNOWN__
                3 -> restaurantOrderInfos = RestaurantAdapter3.obj().list().fromJson(reader, customScalarAdapters)
                4 -> sectionInfos = InfosAdapter3.obj().list().fromJson(reader, customScalarAdapters)
                // targetTime is read directly with nextString and !!, so a JSON null fails here
                // rather than reaching the missing-field check below.
                5 -> targetTime = reader.nextString()!!
                6 -> unpaidInfo = PayDueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OrderInfo(
            actualPrice = actualPrice,
            orderStatus = orderStatus ?: throwMissingField(reader, "orderStatus"),
            payStatus = payStatus ?: throwMissingField(reader, "payStatus"),
            restaurantOrderInfos = restaurantOrderInfos ?: throwMissingField(reader, "restaurantOrderInfos"),
            sectionInfos = sectionInfos ?: throwMissingField(reader, "sectionInfos"),
            targetTime = targetTime ?: throwMissingField(reader, "targetTime"),
            unpaidInfo = unpaidInfo,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderInfo) {
        writer.name("actualPrice")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.actualPrice)
        writer.name("orderStatus")
        // An order status decoded as UNKNOWN__ is written back as UNKNOWN__'s rawValue, not as the
        // original unmatched string; payStatus below behaves the same way.
        writer.value(value.orderStatus.rawValue)
        writer.name("payStatus")
        writer.value(value.payStatus.rawValue)
        writer.name("restaurantOrderInfos")
        RestaurantAdapter3.obj().list().toJson(writer, customScalarAdapters, value.restaurantOrderInfos)
        writer.name("sectionInfos")
        InfosAdapter3.obj().list().toJson(writer, customScalarAdapters, value.sectionInfos)
        writer.name("targetTime")
        writer.value(value.targetTime)
        writer.name("unpaidInfo")
        PayDueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.unpaidInfo)
    }

}
