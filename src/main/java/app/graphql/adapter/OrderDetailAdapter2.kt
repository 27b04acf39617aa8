/*
 * Converts an order detail payload between JSON and OrderDetail2, delegating every nested object
 * or list to its own adapter. fromJson loops over the fourteen keys, storing each decoded value in
 * a local slot by its fieldNames index. Only after the object is exhausted does it check the
 * required values and build OrderDetail2. Nested adapters wrapped in nullable() accept a JSON null
 * and leave that property null; the rest must be present. toJson mirrors this, writing the fields
 * in the same order through the same adapters.
 */
package app.graphql.adapter

import api.input.OrderType
import app.order3.OperatingFunction
import app.order3.OrderProgress3
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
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
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

object OrderDetailAdapter2 : Adapter<OrderDetail2> {
    /**
     * Each name's index is the number of its when branch, from aftersaleInfo at 0 to title at 13.
     * A new key must be appended as 14, or every later branch renumbered.
     */
    private val fieldNames = listOf("aftersaleInfo", "cafeteriaInfo", "feedbackInfo", "operatingButton", "operatingFunctions", "orderInfo", "orderNo", "orderProgress", "orderType", "paymentInfo", "promptInfo", "statusInfo", "takeawayInfo", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderDetail2 {
        var aftersaleInfo: AftersaleInfo? = null
        var cafeteriaInfo: CafeteriaInfo2? = null
        var feedbackInfo: FeedbackInfo? = null
        var operatingButton: OperatingButton2? = null
        var operatingFunctions: List<OperatingFunction>? = null
        var orderInfo: OrderInfo4? = null
        var orderNo: String? = null
        var orderProgress: List<OrderProgress3>? = null
        var orderType: OrderType? = null
        var paymentInfo: PaymentInfo4? = null
        var promptInfo: NotificationPromptInfo? = null
        var statusInfo: StatusInfo5? = null
        var takeawayInfo: TakeawayInfo? = null
        var title: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // nullable() wraps obj() so that a JSON null yields null instead of entering the
                // nested object. aftersaleInfo, cafeteriaInfo, operatingButton, paymentInfo,
                // statusInfo and takeawayInfo are read this way and stay optional in the result.
                0 -> aftersaleInfo = ApplyRecordsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> cafeteriaInfo = CafeteriaInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // feedbackInfo has no nullable() wrapper, so its key must carry an object. Its
                // absence is caught by the required check after the loop.
                2 -> feedbackInfo = FeedbackAdapter.obj().fromJson(reader, customScalarAdapters)
                3 -> operatingButton = ClickableTextAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // list() reads a JSON array, decoding each element through the object form of
                // ExtraInfoTextTypeAdapter. An empty array yields an empty list, which still
                // passes the required check.
                4 -> operatingFunctions = ExtraInfoTextTypeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                5 -> orderInfo = OrderDetailAdapter5.obj().fromJson(reader, customScalarAdapters)
                6 -> orderNo = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> orderProgress = DescriptionTextAdapter.obj().list().fromJson(reader, customScalarAdapters)
                // The order type must be a non-null string to pass the !! assertion before
                // safeValueOf maps it.
                8 -> orderType = OrderType.Companion.safeValueOf(reader.nextString()!!)
                9 -> paymentInfo = InfoListAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                10 -> promptInfo = NotificationPromptAdapter.obj().fromJson(reader, customScalarAdapters)
                11 -> statusInfo = DescTitleTypeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                12 -> takeawayInfo = OrderSettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                13 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Six properties pass through as null, while the other eight go to throwMissingField by
        // name if their key never appeared. For example, a payload lacking "promptInfo" fails here
        // even if every other field decoded.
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
     * All fourteen keys are written, including the optional ones. A null aftersaleInfo is
     * therefore emitted as a JSON null through nullable() rather than omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderDetail2) {
        writer.name("aftersaleInfo")
        ApplyRecordsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.aftersaleInfo)
        writer.name("cafeteriaInfo")
        CafeteriaInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.cafeteriaInfo)
        writer.name("feedbackInfo")
        FeedbackAdapter.obj().toJson(writer, customScalarAdapters, value.feedbackInfo)
        writer.name("operatingButton")
        ClickableTextAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.operatingButton)
        writer.name("operatingFunctions")
        ExtraInfoTextTypeAdapter.obj().list().toJson(writer, customScalarAdapters, value.operatingFunctions)
        writer.name("orderInfo")
        OrderDetailAdapter5.obj().toJson(writer, customScalarAdapters, value.orderInfo)
        writer.name("orderNo")
        StringAdapter.toJson(writer, customScalarAdapters, value.orderNo)
        writer.name("orderProgress")
        DescriptionTextAdapter.obj().list().toJson(writer, customScalarAdapters, value.orderProgress)
        writer.name("orderType")
        // orderType is written as its rawValue string, matching the nextString read in fromJson.
        writer.value(value.orderType.rawValue)
        writer.name("paymentInfo")
        InfoListAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.paymentInfo)
        writer.name("promptInfo")
        NotificationPromptAdapter.obj().toJson(writer, customScalarAdapters, value.promptInfo)
        writer.name("statusInfo")
        DescTitleTypeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.statusInfo)
        writer.name("takeawayInfo")
        OrderSettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.takeawayInfo)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
