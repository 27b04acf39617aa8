package app.graphql.adapter

import api.input.OrderType
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.AftersaleInfo3
import app.order3.CafeteriaInfo4
import app.order3.ClickableOperatingButton
import app.order3.FeedbackInfo3
import app.order3.Note3
import app.order3.OrderInfo2
import app.order3.PaymentInfo3
import app.order3.PromptInfo2
import app.order3.StatusInfo3
import app.order3.TakeawayCancelAlterOrderData
import app.order3.TakeawayInfo4
import app.order3.TextInfo3
import app.ui5.throwMissingField

/**
 * Maps the order-detail JSON object to TakeawayCancelAlterOrderData and back, using the keys in
 * RESPONSE_NAMES.
 */
object OrderDetailV2Adapter : ResponseAdapter<TakeawayCancelAlterOrderData> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TakeawayCancelAlterOrderData {
        // Every field starts null. A required field still null after the loop means its key was
        // absent. The optional ones (aftersaleInfo, cafeteriaInfo, operatingButton, paymentInfo,
        // statusInfo, takeawayInfo) just stay null.
        var aftersaleInfo: AftersaleInfo3? = null
        var cafeteriaInfo: CafeteriaInfo4? = null
        var feedbackInfo: FeedbackInfo3? = null
        var operatingButton: ClickableOperatingButton? = null
        var operatingFunctions: ArrayList<TextInfo3>? = null
        var orderInfo: OrderInfo2? = null
        var orderNo: String? = null
        var orderProgress: ArrayList<Note3>? = null
        var orderType: OrderType? = null
        var paymentInfo: PaymentInfo3? = null
        var promptInfo: PromptInfo2? = null
        var statusInfo: StatusInfo3? = null
        var takeawayInfo: TakeawayInfo4? = null
        var title: String? = null

        // Nothing here opens or closes the object, so the reader must already be inside it. Any
        // selectName result outside 0..13 ends the loop, and a key seen twice keeps its last
        // value.
        while(true) {
            // Branch numbers are indexes into RESPONSE_NAMES, so reordering that list silently
            // swaps fields.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> aftersaleInfo = Adapters.nullable(Adapters.obj(RecordsAdapter)).read(reader,customScalarAdapters)
                1 -> cafeteriaInfo = Adapters.nullable(Adapters.obj(CafeteriaAdapter2)).read(reader,customScalarAdapters)
                2 -> feedbackInfo = Adapters.obj(FeedbackVisibilityAdapter).read(reader,customScalarAdapters)
                3 -> operatingButton = Adapters.nullable(Adapters.obj(ButtonInfoAdapter)).read(reader,customScalarAdapters)
                4 -> {
                    val itemAdapter = Adapters.obj(TextInfoAdapter)
                    // An empty array yields an empty list, which passes the required check; only a
                    // missing key fails.
                    reader.beginArray()
                    val list = ArrayList<TextInfo3>()
                    while (reader.hasNext()) {
                        list.add(itemAdapter.read(reader,customScalarAdapters))
                    }
                    reader.endArray()
                    operatingFunctions = list
                }
                5 -> orderInfo = Adapters.obj(OrderAdapter).read(reader,customScalarAdapters)
                6 -> orderNo = Adapters.StringAdapter.read(reader,customScalarAdapters)
                7 -> {
                    val itemAdapter = Adapters.obj(NoteAdapter)
                    reader.beginArray()
                    val list = ArrayList<Note3>()
                    while (reader.hasNext()) {
                        list.add(itemAdapter.read(reader,customScalarAdapters))
                    }
                    reader.endArray()
                    orderProgress = list
                }
                // If nextString returns null, the !! throws NullPointerException instead of
                // reaching throwMissingField.
                8 -> orderType = OrderType.safeValueOf(reader.nextString()!!)
                9 -> paymentInfo = Adapters.nullable(Adapters.obj(ProductInfosAdapter)).read(reader,customScalarAdapters)
                10 -> promptInfo = Adapters.obj(NotificationPromptAdapter2).read(reader,customScalarAdapters)
                11 -> statusInfo = Adapters.nullable(Adapters.obj(DescTitleTypeAdapter2)).read(reader,customScalarAdapters)
                12 -> takeawayInfo = Adapters.nullable(Adapters.obj(OrderInfoAdapter)).read(reader,customScalarAdapters)
                13 -> title = Adapters.StringAdapter.read(reader,customScalarAdapters)
                else -> break
            }
        }

        // Arguments are positional, so their order must follow the TakeawayCancelAlterOrderData
        // parameters. Each required field that is still null goes to throwMissingField with its
        // JSON key.
        return TakeawayCancelAlterOrderData(aftersaleInfo,cafeteriaInfo, feedbackInfo ?: throwMissingField(reader, "feedbackInfo"), operatingButton,
            operatingFunctions ?: throwMissingField(reader, "operatingFunctions"), orderInfo ?: throwMissingField(reader, "orderInfo"),
            orderNo ?: throwMissingField(reader, "orderNo"), orderProgress ?: throwMissingField(reader, "orderProgress"),
            orderType ?: throwMissingField(reader, "orderType"),
            paymentInfo,promptInfo ?: throwMissingField(reader, "promptInfo"),statusInfo, takeawayInfo, title ?: throwMissingField(reader, "title"))
    }

    /**
     * Keys are written in RESPONSE_NAMES order, and the object is neither opened nor closed here.
     * writer.name is called for every key, nullable or not. orderType is written as its rawValue,
     * the string safeValueOf receives on read.
     */
    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TakeawayCancelAlterOrderData,
    ) {
        writer.name("aftersaleInfo")
        Adapters.nullable(Adapters.obj(RecordsAdapter)).write(writer,customScalarAdapters,value.aftersaleInfo)
        writer.name("cafeteriaInfo")
        Adapters.nullable(Adapters.obj(CafeteriaAdapter2)).write(writer,customScalarAdapters,value.cafeteriaInfo)
        writer.name("feedbackInfo")
        Adapters.obj(FeedbackVisibilityAdapter).write(writer,customScalarAdapters,value.feedbackInfo)
        writer.name("operatingButton")
        Adapters.nullable(Adapters.obj(ButtonInfoAdapter)).write(writer,customScalarAdapters,value.operatingButton)
        writer.name("operatingFunctions")
        val operatingFunctionAdapter = Adapters.obj(TextInfoAdapter)
        writer.beginArray()
        for (item in value.operatingFunctions) {
            operatingFunctionAdapter.write(writer,customScalarAdapters,item)
        }
        writer.endArray()
        writer.name("orderInfo")
        Adapters.obj(OrderAdapter).write(writer,customScalarAdapters,value.orderInfo)
        writer.name("orderNo")
        Adapters.StringAdapter.write(writer,customScalarAdapters,value.orderNo)
        writer.name("orderProgress")
        val orderProgressAdapter = Adapters.obj(NoteAdapter)
        writer.beginArray()
        for (item in value.orderProgress) {
            orderProgressAdapter.write(writer,customScalarAdapters,item)
        }
        writer.endArray()
        writer.name("orderType")
        writer.value(value.orderType.rawValue)
        writer.name("paymentInfo")
        Adapters.nullable(Adapters.obj(ProductInfosAdapter)).write(writer,customScalarAdapters,value.paymentInfo)
        writer.name("promptInfo")
        Adapters.obj(NotificationPromptAdapter2).write(writer,customScalarAdapters,value.promptInfo)
        writer.name("statusInfo")
        Adapters.nullable(Adapters.obj(DescTitleTypeAdapter2)).write(writer,customScalarAdapters,value.statusInfo)
        writer.name("takeawayInfo")
        Adapters.nullable(Adapters.obj(OrderInfoAdapter)).write(writer,customScalarAdapters,value.takeawayInfo)
        writer.name("title")
        Adapters.StringAdapter.write(writer,customScalarAdapters,value.title)
    }
    /**
     * Position in this list is the branch number in read, so keep it aligned with the when cases.
     */
    val RESPONSE_NAMES = listOf(
        "aftersaleInfo", "cafeteriaInfo", "feedbackInfo", "operatingButton", "operatingFunctions",
        "orderInfo", "orderNo", "orderProgress", "orderType", "paymentInfo",
        "promptInfo", "statusInfo", "takeawayInfo", "title",
    )

}
