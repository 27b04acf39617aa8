/*
 * Converts an order detail, OrderInfo4, between JSON and the model by combining scalar fields, two
 * enums and three nested adapters. fromJson walks the object's keys through RESPONSE_NAMES and
 * passes restaurantOrderInfos to RestaurantAdapter3, sectionInfos to InfosAdapter3 and unpaidInfo
 * to PaymentInfoAdapter, each wrapped by obj(). actualPrice and unpaidInfo are optional and may
 * stay null, while the other five must be present. toJson writes all seven keys in list order and
 * writes null for an optional field that has no value.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.OrderInfo4
import app.order3.RestaurantOrderInfo
import app.order3.SectionInfo
import app.order3.UnpaidInfo4
import api.input.OrderStatus
import api.input.PayStatus
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object OrderDetailAdapter5 : Adapter<OrderInfo4> {
    /**
     * The position of each name is the when branch that reads it, from 0 for actualPrice through 6
     * for unpaidInfo.
     */
    private val RESPONSE_NAMES =
        listOf(
            "actualPrice",
            "orderStatus",
            "payStatus",
            "restaurantOrderInfos",
            "sectionInfos",
            "targetTime",
            "unpaidInfo"
        )
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OrderInfo4 {
        var actualPrice: String? = null
        var orderStatus: OrderStatus? = null
        var payStatus: PayStatus? = null
        var restaurantOrderInfos: List<RestaurantOrderInfo>? = null
        var sectionInfos: List<SectionInfo>? = null
        var targetTime: String? = null
        var unpaidInfo: UnpaidInfo4? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> actualPrice = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                // safeValueOf builds the enum from its raw string. A JSON null makes nextString()
                // return null and fails at !! rather than at the missing-field check.
                1 -> orderStatus = OrderStatus.safeValueOf(reader.nextString()!!)
                2 -> payStatus = PayStatus.safeValueOf(reader.nextString()!!)
                3 -> restaurantOrderInfos =
                    RestaurantAdapter3.obj().list(reader, customScalarAdapters)
                4 -> sectionInfos = InfosAdapter3.obj().list(reader, customScalarAdapters)
                // targetTime is read directly from the reader rather than through StringAdapter
                // and is kept as the raw string, with no date parsing here.
                5 -> targetTime = reader.nextString()!!
                6 -> unpaidInfo = PaymentInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // actualPrice and unpaidInfo have no check here, so an absent key and an explicit null
        // both leave them null.
        if (orderStatus == null) throwMissingField(reader, "orderStatus")
        if (payStatus == null) throwMissingField(reader, "payStatus")
        if (restaurantOrderInfos == null) throwMissingField(reader, "restaurantOrderInfos")
        if (sectionInfos == null) throwMissingField(reader, "sectionInfos")
        if (targetTime == null) throwMissingField(reader, "targetTime")
        return OrderInfo4(
            actualPrice = actualPrice,
            orderStatus = orderStatus,
            payStatus = payStatus,
            restaurantOrderInfos = restaurantOrderInfos,
            sectionInfos = sectionInfos,
            targetTime = targetTime,
            unpaidInfo = unpaidInfo,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderInfo4
    ) {
        writer.name("actualPrice")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.actualPrice)
        writer.name("orderStatus")
        // Enums are written as their rawValue string, which is the form fromJson passes to
        // safeValueOf.
        writer.value(value.orderStatus.rawValue)
        writer.name("payStatus")
        writer.value(value.payStatus.rawValue)
        writer.name("restaurantOrderInfos")
        RestaurantAdapter3.obj().list(writer, customScalarAdapters, value.restaurantOrderInfos)
        writer.name("sectionInfos")
        InfosAdapter3.obj().list(writer, customScalarAdapters, value.sectionInfos)
        writer.name("targetTime")
        writer.value(value.targetTime)
        writer.name("unpaidInfo")
        PaymentInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.unpaidInfo)
    }
}
