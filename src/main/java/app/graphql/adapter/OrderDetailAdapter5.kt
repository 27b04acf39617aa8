package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.api.json.JsonReader
import app.graphql.api.json.JsonWriter
import app.order3.OrderInfo4
import app.order3.RestaurantOrderInfo
import app.order3.SectionInfo
import app.order3.UnpaidInfo4
import api.input.OrderStatus
import api.input.PayStatus
import app.ui5.throwMissingField

object OrderDetailAdapter5 : ResponseAdapter<OrderInfo4> {
    /**
     * Positions here are the indices matched in read, so "actualPrice" is 0 and "unpaidInfo" is 6.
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
    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OrderInfo4 {
        // actualPrice and unpaidInfo may stay null; the other five are required and checked after
        // the loop.
        var actualPrice: String? = null
        var orderStatus: OrderStatus? = null
        var payStatus: PayStatus? = null
        var restaurantOrderInfos: List<RestaurantOrderInfo>? = null
        var sectionInfos: List<SectionInfo>? = null
        var targetTime: String? = null
        var unpaidInfo: UnpaidInfo4? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> actualPrice = Adapters.nullable(Adapters.stringAdapter).read(reader, customScalarAdapters)
                // The !! makes a JSON null here fail with NullPointerException rather than a
                // missing-field error.
                1 -> orderStatus = OrderStatus.safeValueOf(reader.nextString()!!)
                2 -> payStatus = PayStatus.safeValueOf(reader.nextString()!!)
                3 -> restaurantOrderInfos =
                    Adapters.notNull(RestaurantAdapter2).list(reader, customScalarAdapters)
                4 -> sectionInfos = Adapters.notNull(InfosAdapter).list(reader, customScalarAdapters)
                // targetTime is kept as raw text without parsing, and a JSON null also fails
                // through !!.
                5 -> targetTime = reader.nextString()!!
                // A JSON null gives null; otherwise the object is parsed by PaymentInfoAdapter.
                6 -> unpaidInfo = Adapters.nullable(Adapters.notNull(PaymentInfoAdapter)).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Checks run after the loop so keys may arrive in any order; a repeated key keeps its last
        // value.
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

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderInfo4
    ) {
        writer.name("actualPrice")
        Adapters.nullable(Adapters.stringAdapter).write(writer, customScalarAdapters, value.actualPrice)
        writer.name("orderStatus")
        // Enums are written as their rawValue string.
        writer.value(value.orderStatus.rawValue)
        writer.name("payStatus")
        writer.value(value.payStatus.rawValue)
        writer.name("restaurantOrderInfos")
        Adapters.notNull(RestaurantAdapter2).list(writer, customScalarAdapters, value.restaurantOrderInfos)
        writer.name("sectionInfos")
        Adapters.notNull(InfosAdapter).list(writer, customScalarAdapters, value.sectionInfos)
        writer.name("targetTime")
        writer.value(value.targetTime)
        writer.name("unpaidInfo")
        Adapters.nullable(Adapters.notNull(PaymentInfoAdapter)).write(writer, customScalarAdapters, value.unpaidInfo)
    }
}
