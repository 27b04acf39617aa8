package app.graphql.adapter

import api.input.OrderType
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.AftersaleInfo
import app.order3.CafeteriaInfo2
import app.order3.FeedbackInfo
import app.order3.NotificationPromptInfo
import app.order3.OperatingButton2
import app.order3.OrderDetail2
import app.order3.OrderInfo4
import app.order3.PaymentInfo4
import app.order3.StatusInfo5
import app.order3.TakeawayInfo
import app.ui5.throwMissingField

/**
 * Maps the fourteen-field order detail object. The reader must already be inside the object.
 * Reading stops at the first selectName result that is not a handled index.
 */
object OrderDetailAdapter2 : ResponseAdapter<OrderDetail2> {
    /**
     * Indices 0 to 13 in fromJson follow this order. A new field must be appended with a new
     * branch, or every later branch renumbered.
     */
    private val fieldNames = listOf("aftersaleInfo", "cafeteriaInfo", "feedbackInfo", "operatingButton", "operatingFunctions", "orderInfo", "orderNo", "orderProgress", "orderType", "paymentInfo", "promptInfo", "statusInfo", "takeawayInfo", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderDetail2 {
        var aftersaleInfo: AftersaleInfo? = null
        var cafeteriaInfo: CafeteriaInfo2? = null
        var feedbackInfo: FeedbackInfo? = null
        var operatingButton: OperatingButton2? = null
        var operatingFunctions: List<Any?>? = null
        var orderInfo: OrderInfo4? = null
        var orderNo: String? = null
        var orderProgress: List<Any?>? = null
        var orderType: OrderType? = null
        var paymentInfo: PaymentInfo4? = null
        var promptInfo: NotificationPromptInfo? = null
        var statusInfo: StatusInfo5? = null
        var takeawayInfo: TakeawayInfo? = null
        var title: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // nullable(nonNull(...)) accepts a JSON null for the whole object and leaves the
                // field null. cafeteriaInfo, operatingButton, paymentInfo, statusInfo and
                // takeawayInfo work the same way.
                0 -> aftersaleInfo = Adapters.nullable(Adapters.nonNull(ApplyRecordsAdapter)).fromJson(reader, customScalarAdapters)
                1 -> cafeteriaInfo = Adapters.nullable(Adapters.nonNull(CafeteriaInfoAdapter)).fromJson(reader, customScalarAdapters)
                2 -> feedbackInfo = Adapters.nonNull(FeedbackAdapter).fromJson(reader, customScalarAdapters)
                3 -> operatingButton = Adapters.nullable(Adapters.nonNull(ClickableTextAdapter)).fromJson(reader, customScalarAdapters)
                // The list and every element must be non-null. An empty array becomes an empty
                // list and satisfies the required check.
                4 -> operatingFunctions = Adapters.nonNull(ExtraInfoTextTypeAdapter).list().fromJson(reader, customScalarAdapters)
                5 -> orderInfo = Adapters.nonNull(OrderDetailAdapter5).fromJson(reader, customScalarAdapters)
                6 -> orderNo = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                7 -> orderProgress = Adapters.nonNull(DescriptionTextAdapter).list().fromJson(reader, customScalarAdapters)
                // The !! throws on a null string before the missing-field check can name
                // orderType.
                8 -> orderType = OrderType.Companion.safeValueOf(reader.nextString()!!)
                9 -> paymentInfo = Adapters.nullable(Adapters.nonNull(InfoListAdapter)).fromJson(reader, customScalarAdapters)
                10 -> promptInfo = Adapters.nonNull(NotificationPromptAdapter).fromJson(reader, customScalarAdapters)
                11 -> statusInfo = Adapters.nullable(Adapters.nonNull(DescTitleTypeAdapter)).fromJson(reader, customScalarAdapters)
                12 -> takeawayInfo = Adapters.nullable(Adapters.nonNull(OrderSettingsAdapter)).fromJson(reader, customScalarAdapters)
                13 -> title = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Eight fields are required: feedbackInfo, operatingFunctions, orderInfo, orderNo,
        // orderProgress, orderType, promptInfo and title. Any one of them missing fails only after
        // the whole object has been consumed.
        return OrderDetail2(
            aftersaleInfo = aftersaleInfo,
            cafeteriaInfo = cafeteriaInfo,
            feedbackInfo = feedbackInfo ?: throwMissingField(reader, "feedbackInfo"),
            operatingButton = operatingButton,
            operatingFunctions = operatingFunctions ?: throwMissingField(reader, "operatingFunctions"),
            orderInfo = orderInfo ?: throwMissingField(reader, "orderInfo"),
            orderNo = orderNo ?: throwMissingField(reader, "orderNo"),
            orderProgress = orderProgress ?: throwMissingField(reader, "orderProgress"),
            orderType = orderType ?: throwMissingField(reader, "orderType"),
            paymentInfo = paymentInfo,
            promptInfo = promptInfo ?: throwMissingField(reader, "promptInfo"),
            statusInfo = statusInfo,
            takeawayInfo = takeawayInfo,
            title = title ?: throwMissingField(reader, "title")
        )
    }

    /**
     * Writes every name in fieldNames order, including the optional fields when their values are
     * null. The caller opens and closes the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderDetail2) {
        writer.name("aftersaleInfo")
        Adapters.nullable(Adapters.nonNull(ApplyRecordsAdapter)).toJson(writer, customScalarAdapters, value.aftersaleInfo)
        writer.name("cafeteriaInfo")
        Adapters.nullable(Adapters.nonNull(CafeteriaInfoAdapter)).toJson(writer, customScalarAdapters, value.cafeteriaInfo)
        writer.name("feedbackInfo")
        Adapters.nonNull(FeedbackAdapter).toJson(writer, customScalarAdapters, value.feedbackInfo)
        writer.name("operatingButton")
        Adapters.nullable(Adapters.nonNull(ClickableTextAdapter)).toJson(writer, customScalarAdapters, value.operatingButton)
        writer.name("operatingFunctions")
        Adapters.nonNull(ExtraInfoTextTypeAdapter).list().toJson(writer, customScalarAdapters, value.operatingFunctions)
        writer.name("orderInfo")
        Adapters.nonNull(OrderDetailAdapter5).toJson(writer, customScalarAdapters, value.orderInfo)
        writer.name("orderNo")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.orderNo)
        writer.name("orderProgress")
        Adapters.nonNull(DescriptionTextAdapter).list().toJson(writer, customScalarAdapters, value.orderProgress)
        writer.name("orderType")
        writer.writeString(value.orderType.rawValue)
        writer.name("paymentInfo")
        Adapters.nullable(Adapters.nonNull(InfoListAdapter)).toJson(writer, customScalarAdapters, value.paymentInfo)
        writer.name("promptInfo")
        Adapters.nonNull(NotificationPromptAdapter).toJson(writer, customScalarAdapters, value.promptInfo)
        writer.name("statusInfo")
        Adapters.nullable(Adapters.nonNull(DescTitleTypeAdapter)).toJson(writer, customScalarAdapters, value.statusInfo)
        writer.name("takeawayInfo")
        Adapters.nullable(Adapters.nonNull(OrderSettingsAdapter)).toJson(writer, customScalarAdapters, value.takeawayInfo)
        writer.name("title")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
