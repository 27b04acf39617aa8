/*
 * Converts the order detail payload to TakeawayCancelAlterOrderData and back. It uses the same
 * fourteen JSON names and the same required and optional split as OrderDetailAdapter3, but
 * different nested adapters and result types. fromJson dispatches each key by its RESPONSE_NAMES
 * index to a nested adapter, gathers operatingFunctions and orderProgress as arrays, and validates
 * the required fields once the loop stops. toJson walks the fields in list order using the same
 * adapters. Reader and writer stay positioned inside the enclosing object, which callers open and
 * close.
 */
package app.graphql.adapter

import api.input.OrderType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AftersaleInfo3
import app.order3.CafeteriaInfo4
import app.order3.ClickableOperatingButton
import app.order3.FeedbackInfo3
import app.order3.OrderProgress2
import app.order3.OrderInfo2
import app.order3.PaymentInfo3
import app.order3.PromptInfo2
import app.order3.StatusInfo3
import app.order3.TakeawayCancelAlterOrderData
import app.order3.TakeawayInfo4
import app.order3.OperatingFunction
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object OrderDetailV2Adapter : Adapter<TakeawayCancelAlterOrderData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TakeawayCancelAlterOrderData {
        // Each slot stays null unless its key appears, and a repeated key overwrites the earlier
        // value.
        var aftersaleInfo: AftersaleInfo3? = null
        var cafeteriaInfo: CafeteriaInfo4? = null
        var feedbackInfo: FeedbackInfo3? = null
        var operatingButton: ClickableOperatingButton? = null
        var operatingFunctions: ArrayList<OperatingFunction>? = null
        var orderInfo: OrderInfo2? = null
        var orderNo: String? = null
        var orderProgress: ArrayList<OrderProgress2>? = null
        var orderType: OrderType? = null
        var paymentInfo: PaymentInfo3? = null
        var promptInfo: PromptInfo2? = null
        var statusInfo: StatusInfo3? = null
        var takeawayInfo: TakeawayInfo4? = null
        var title: String? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Branches with nullable() accept JSON null and may be absent entirely. Those
                // without it, such as feedbackInfo at index 2, expect a JSON object.
                0 -> aftersaleInfo = RecordsAdapter.obj().nullable().fromJson(reader,customScalarAdapters)
                1 -> cafeteriaInfo = CafeteriaAdapter2.obj().nullable().fromJson(reader,customScalarAdapters)
                2 -> feedbackInfo = FeedbackVisibilityAdapter.obj().fromJson(reader,customScalarAdapters)
                3 -> operatingButton = ButtonInfoAdapter.obj().nullable().fromJson(reader,customScalarAdapters)
                4 -> {
                    // TextInfoAdapter produces OperatingFunction items here too, so both order
                    // detail adapters share that element type.
                    val itemAdapter = TextInfoAdapter.obj()
                    reader.beginArray()
                    val list = ArrayList<OperatingFunction>()
                    while (reader.hasNext()) {
                        list.add(itemAdapter.fromJson(reader,customScalarAdapters))
                    }
                    reader.endArray()
                    operatingFunctions = list
                }
                5 -> orderInfo = OrderAdapter.obj().fromJson(reader,customScalarAdapters)
                6 -> orderNo = StringAdapter.fromJson(reader,customScalarAdapters)
                7 -> {
                    // orderProgress elements come from NoteAdapter, and the loop stops at the
                    // array's end. beginArray and endArray must pair so the reader is back at
                    // object level for the next selectName.
                    val itemAdapter = NoteAdapter.obj()
                    reader.beginArray()
                    val list = ArrayList<OrderProgress2>()
                    while (reader.hasNext()) {
                        list.add(itemAdapter.fromJson(reader,customScalarAdapters))
                    }
                    reader.endArray()
                    orderProgress = list
                }
                // The enum is built from the raw string via safeValueOf, not through an adapter,
                // after !! asserts the string is not null.
                8 -> orderType = OrderType.safeValueOf(reader.nextString()!!)
                9 -> paymentInfo = ProductInfosAdapter.obj().nullable().fromJson(reader,customScalarAdapters)
                10 -> promptInfo = NotificationPromptAdapter2.obj().fromJson(reader,customScalarAdapters)
                11 -> statusInfo = DescTitleTypeAdapter2.obj().nullable().fromJson(reader,customScalarAdapters)
                12 -> takeawayInfo = OrderInfoAdapter.obj().nullable().fromJson(reader,customScalarAdapters)
                13 -> title = StringAdapter.fromJson(reader,customScalarAdapters)
                else -> break
            }
        }

        // The six optional values pass straight through. The other eight use ?: throwMissingField
        // in argument order, so when several are missing the first reported is feedbackInfo, then
        // operatingFunctions, and so on. The positional order must match
        // TakeawayCancelAlterOrderData's constructor.
        return TakeawayCancelAlterOrderData(aftersaleInfo,cafeteriaInfo, feedbackInfo ?: throwMissingField(reader, "feedbackInfo"), operatingButton,
            operatingFunctions ?: throwMissingField(reader, "operatingFunctions"), orderInfo ?: throwMissingField(reader, "orderInfo"),
            orderNo ?: throwMissingField(reader, "orderNo"), orderProgress ?: throwMissingField(reader, "orderProgress"),
            orderType ?: throwMissingField(reader, "orderType"),
            paymentInfo,promptInfo ?: throwMissingField(reader, "promptInfo"),statusInfo, takeawayInfo, title ?: throwMissingField(reader, "title"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TakeawayCancelAlterOrderData,
    ) {
        writer.name("aftersaleInfo")
        // Optional fields go through the same nullable() adapters as on read, so a null value is
        // emitted as JSON null rather than skipped.
        RecordsAdapter.obj().nullable().toJson(writer,customScalarAdapters,value.aftersaleInfo)
        writer.name("cafeteriaInfo")
        CafeteriaAdapter2.obj().nullable().toJson(writer,customScalarAdapters,value.cafeteriaInfo)
        writer.name("feedbackInfo")
        FeedbackVisibilityAdapter.obj().toJson(writer,customScalarAdapters,value.feedbackInfo)
        writer.name("operatingButton")
        ButtonInfoAdapter.obj().nullable().toJson(writer,customScalarAdapters,value.operatingButton)
        writer.name("operatingFunctions")
        val operatingFunctionAdapter = TextInfoAdapter.obj()
        // Arrays are written element by element between beginArray and endArray, and an empty list
        // produces an empty JSON array.
        writer.beginArray()
        for (item in value.operatingFunctions) {
            operatingFunctionAdapter.toJson(writer,customScalarAdapters,item)
        }
        writer.endArray()
        writer.name("orderInfo")
        OrderAdapter.obj().toJson(writer,customScalarAdapters,value.orderInfo)
        writer.name("orderNo")
        StringAdapter.toJson(writer,customScalarAdapters,value.orderNo)
        writer.name("orderProgress")
        val orderProgressAdapter = NoteAdapter.obj()
        writer.beginArray()
        for (item in value.orderProgress) {
            orderProgressAdapter.toJson(writer,customScalarAdapters,item)
        }
        writer.endArray()
        writer.name("orderType")
        // Writes the enum's rawValue directly as a string value.
        writer.value(value.orderType.rawValue)
        writer.name("paymentInfo")
        ProductInfosAdapter.obj().nullable().toJson(writer,customScalarAdapters,value.paymentInfo)
        writer.name("promptInfo")
        NotificationPromptAdapter2.obj().toJson(writer,customScalarAdapters,value.promptInfo)
        writer.name("statusInfo")
        DescTitleTypeAdapter2.obj().nullable().toJson(writer,customScalarAdapters,value.statusInfo)
        writer.name("takeawayInfo")
        OrderInfoAdapter.obj().nullable().toJson(writer,customScalarAdapters,value.takeawayInfo)
        writer.name("title")
        StringAdapter.toJson(writer,customScalarAdapters,value.title)
    }
    /**
     * Index order here drives the numbers in fromJson's when. The list is alphabetical, and the
     * constructor call follows it.
     */
    val RESPONSE_NAMES = listOf(
        "aftersaleInfo", "cafeteriaInfo", "feedbackInfo", "operatingButton", "operatingFunctions",
        "orderInfo", "orderNo", "orderProgress", "orderType", "paymentInfo",
        "promptInfo", "statusInfo", "takeawayInfo", "title",
    )

}
