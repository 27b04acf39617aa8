/*
 * Maps the fourteen-field order detail object to CancelUserOrderV1Info and back. fromJson reads
 * each field through a nested adapter picked by its index in RESPONSE_NAMES and collects the two
 * arrays by hand. It then checks the eight required fields before building the result. toJson
 * emits the fields in the same alphabetical order with the matching adapters, and this pairing
 * must be identical in both directions for a written value to read back as the same type. The
 * enclosing JSON object is opened and closed by the caller.
 */
package app.graphql.adapter

import api.input.OrderType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AftersaleInfo2
import app.order3.CafeteriaInfo3
import app.order3.CancelUserOrderV1Info
import app.order3.FeedbackInfo2
import app.order3.OperatingButton3
import app.order3.OperatingFunction
import app.order3.OrderInfo
import app.order3.OrderProgress3
import app.order3.PaymentInfo2
import app.order3.PromptInfo
import app.order3.StatusInfo2
import app.order3.TakeawayInfo3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object OrderDetailAdapter3 : Adapter<CancelUserOrderV1Info> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelUserOrderV1Info {
        // Every field starts null. After the loop a null means either the key was absent or, for
        // the nullable ones, the JSON held null.
        var aftersaleInfo: AftersaleInfo2? = null
        var cafeteriaInfo: CafeteriaInfo3? = null
        var feedbackInfo: FeedbackInfo2? = null
        var operatingButton: OperatingButton3? = null
        var operatingFunctions: ArrayList<OperatingFunction>? = null
        var orderInfo: OrderInfo? = null
        var orderNo: String? = null
        var orderProgress: ArrayList<OrderProgress3>? = null
        var orderType: OrderType? = null
        var paymentInfo: PaymentInfo2? = null
        var promptInfo: PromptInfo? = null
        var statusInfo: StatusInfo2? = null
        var takeawayInfo: TakeawayInfo3? = null
        var title: String? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // aftersaleInfo, cafeteriaInfo, operatingButton, paymentInfo, statusInfo and
                // takeawayInfo use nullable() and are optional, so absence or JSON null leaves
                // them null. The obj() wrapper around each nested adapter handles that object's
                // braces.
                0 -> aftersaleInfo = RecordsAdapter2.obj().nullable().fromJson(reader,customScalarAdapters)
                1 -> {
                    cafeteriaInfo = CafeteriaInfoAdapter2.obj().nullable().fromJson(reader,customScalarAdapters)}
                // feedbackInfo has no nullable() wrapper, so the JSON value here must be an
                // object.
                2 -> feedbackInfo = FeedbackInfoAdapter.obj().fromJson(reader,customScalarAdapters)
                3 -> operatingButton = ClickableTextAdapter2.obj().nullable().fromJson(reader,customScalarAdapters)
                4 -> {
                    // Array items are read one by one until hasNext is false. An empty array
                    // yields an empty, non-null list, which passes the required check below, while
                    // a missing key leaves the list null.
                    val itemAdapter = TextInfoAdapter.obj()
                    reader.beginArray()
                    val list = ArrayList<OperatingFunction>()
                    while (reader.hasNext()) {
                        list.add(itemAdapter.fromJson(reader,customScalarAdapters))
                    }
                    reader.endArray()
                    operatingFunctions = list
                }
                5 -> orderInfo = OrderInfoAdapter3.obj().fromJson(reader,customScalarAdapters)
                6 -> orderNo = StringAdapter.fromJson(reader,customScalarAdapters)
                7 -> {
                    val itemAdapter = DescriptionTextAdapter.obj()
                    reader.beginArray()
                    val list = ArrayList<OrderProgress3>()
                    while (reader.hasNext()) {
                        list.add(itemAdapter.fromJson(reader,customScalarAdapters))
                    }
                    reader.endArray()
                    orderProgress = list
                }
                // orderType is read as a raw string and mapped with OrderType.safeValueOf. The !!
                // asserts the string is non-null before that mapping.
                8 -> orderType = OrderType.safeValueOf(reader.nextString()!!)
                9 -> paymentInfo = ShopInfosAdapter.obj().nullable().fromJson(reader,customScalarAdapters)
                10 -> promptInfo = NotificationPromptAdapter3.obj().fromJson(reader,customScalarAdapters)
                11 -> statusInfo = DescTitleTypeRecordAdapter.obj().nullable().fromJson(reader,customScalarAdapters)
                12 -> takeawayInfo = OrderDetailInfoAdapter.obj().nullable().fromJson(reader,customScalarAdapters)
                13 -> title = StringAdapter.fromJson(reader,customScalarAdapters)
                else -> break
            }
        }

        // Arguments are positional and follow RESPONSE_NAMES order. The eight fields feedbackInfo,
        // operatingFunctions, orderInfo, orderNo, orderProgress, orderType, promptInfo and title
        // must be present, and they are checked left to right, so the first null among them goes
        // to throwMissingField. For example, a response missing both orderNo and title reports
        // "orderNo".
        return CancelUserOrderV1Info(aftersaleInfo,cafeteriaInfo, feedbackInfo ?: throwMissingField(reader, "feedbackInfo"), operatingButton,
            operatingFunctions ?: throwMissingField(reader, "operatingFunctions"), orderInfo ?: throwMissingField(reader, "orderInfo"),
            orderNo ?: throwMissingField(reader, "orderNo"), orderProgress ?: throwMissingField(reader, "orderProgress"),
            orderType ?: throwMissingField(reader, "orderType"),
            paymentInfo,promptInfo ?: throwMissingField(reader, "promptInfo"),statusInfo, takeawayInfo, title ?: throwMissingField(reader, "title"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CancelUserOrderV1Info,
    ) {
        // The nullable() wrappers let optional fields be written as JSON null when the value is
        // null.
        writer.name("aftersaleInfo")
        RecordsAdapter2.obj().nullable().toJson(writer,customScalarAdapters,value.aftersaleInfo)
        writer.name("cafeteriaInfo")
        CafeteriaInfoAdapter2.obj().nullable().toJson(writer,customScalarAdapters,value.cafeteriaInfo)
        writer.name("feedbackInfo")
        FeedbackInfoAdapter.obj().toJson(writer,customScalarAdapters,value.feedbackInfo)
        writer.name("operatingButton")
        ClickableTextAdapter2.obj().nullable().toJson(writer,customScalarAdapters,value.operatingButton)
        writer.name("operatingFunctions")
        // Lists are written as a JSON array with one item adapter call per element, in list order,
        // matching how fromJson reads them.
        val operatingFunctionAdapter = TextInfoAdapter.obj()
        writer.beginArray()
        for (item in value.operatingFunctions) {
            operatingFunctionAdapter.toJson(writer,customScalarAdapters,item)
        }
        writer.endArray()
        writer.name("orderInfo")
        OrderInfoAdapter3.obj().toJson(writer,customScalarAdapters,value.orderInfo)
        writer.name("orderNo")
        StringAdapter.toJson(writer,customScalarAdapters,value.orderNo)
        writer.name("orderProgress")
        val orderProgressAdapter = DescriptionTextAdapter.obj()
        writer.beginArray()
        for (item in value.orderProgress) {
            orderProgressAdapter.toJson(writer,customScalarAdapters,item)
        }
        writer.endArray()
        writer.name("orderType")
        // orderType is written as its rawValue string, the form fromJson reads back with
        // nextString.
        writer.value(value.orderType.rawValue)
        writer.name("paymentInfo")
        ShopInfosAdapter.obj().nullable().toJson(writer,customScalarAdapters,value.paymentInfo)
        writer.name("promptInfo")
        NotificationPromptAdapter3.obj().toJson(writer,customScalarAdapters,value.promptInfo)
        writer.name("statusInfo")
        DescTitleTypeRecordAdapter.obj().nullable().toJson(writer,customScalarAdapters,value.statusInfo)
        writer.name("takeawayInfo")
        OrderDetailInfoAdapter.obj().nullable().toJson(writer,customScalarAdapters,value.takeawayInfo)
        writer.name("title")
        StringAdapter.toJson(writer,customScalarAdapters,value.title)
    }
    /**
     * Position in this list is the index selectName returns, so inserting or reordering a name
     * means renumbering the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf(
        "aftersaleInfo", "cafeteriaInfo", "feedbackInfo", "operatingButton", "operatingFunctions",
        "orderInfo", "orderNo", "orderProgress", "orderType", "paymentInfo",
        "promptInfo", "statusInfo", "takeawayInfo", "title",
    )

}
