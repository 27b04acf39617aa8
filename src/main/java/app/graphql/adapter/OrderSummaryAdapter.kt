/*
 * Builds UserOrderConfirmUIDetail from one JSON object of eight keys and writes it back. Five
 * nested objects and one array are delegated to other adapters in this package. Each is wrapped by
 * obj() so that the adapter reads inside its own object, and by nullable() where the key may be
 * null. fromJson collects values in whatever order the keys arrive and then checks the four
 * required ones; toJson writes all eight keys in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.order3.CafeteriaInfo
import app.order3.PaymentInfo
import app.order3.PaymentMethodInfo
import app.order3.RestaurantInfo
import app.order3.TakeawayInfo2
import app.order3.UnpaidInfo3
import app.order3.UserOrderConfirmUIDetail
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

object OrderSummaryAdapter : Adapter<UserOrderConfirmUIDetail> {
    /**
     * These indices drive the when in fromJson: cafeteriaInfo is 0 and unpaidInfo is 7. A new name
     * needs a matching branch. Otherwise its index falls to else, and the loop stops early,
     * dropping any keys that follow it.
     */
    val RESPONSE_NAMES = listOf(
        "cafeteriaInfo",
        "paymentInfo",
        "paymentMethodInfo",
        "remark",
        "restaurantInfos",
        "takeawayInfo",
        "title",
        "unpaidInfo",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserOrderConfirmUIDetail {
        var cafeteriaInfo: CafeteriaInfo? = null
        var paymentInfo: PaymentInfo? = null
        var paymentMethodInfo: PaymentMethodInfo? = null
        var remark: String? = null
        var restaurantInfos: List<RestaurantInfo>? = null
        var takeawayInfo: TakeawayInfo2? = null
        var title: String? = null
        var unpaidInfo: UnpaidInfo3? = null

        // A JSON null for a nullable key such as cafeteriaInfo leaves the field null.
        // paymentMethodInfo uses obj() without nullable(), so it requires an object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cafeteriaInfo = CafeteriaIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> paymentInfo = InfoListAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> paymentMethodInfo = PaymentStatusAdapter.obj().fromJson(reader, customScalarAdapters)
                3 -> remark = StringAdapter.fromJson(reader, customScalarAdapters)
                // restaurantInfos is a required array, and each element must be an object read by
                // RestaurantAdapter. An empty array gives an empty list.
                4 -> restaurantInfos = RestaurantAdapter.obj().list().fromJson(reader, customScalarAdapters)
                5 -> takeawayInfo = TablewareAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> unpaidInfo = PayInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // cafeteriaInfo, paymentInfo, takeawayInfo and unpaidInfo may end up null; the other four
        // go to throwMissingField if they were never read. For example, a response with only
        // paymentMethodInfo, remark, restaurantInfos and title builds a detail with those four set
        // and the rest null.
        return UserOrderConfirmUIDetail(
            cafeteriaInfo = cafeteriaInfo,
            paymentInfo = paymentInfo,
            paymentMethodInfo = paymentMethodInfo ?: throwMissingField(reader, "paymentMethodInfo"),
            remark = remark ?: throwMissingField(reader, "remark"),
            restaurantInfos = restaurantInfos ?: throwMissingField(reader, "restaurantInfos"),
            takeawayInfo = takeawayInfo,
            title = title ?: throwMissingField(reader, "title"),
            unpaidInfo = unpaidInfo
        )
    }

    /**
     * Every key is written, nulls included, so the output always carries all eight names. The
     * adapter for each key matches the one used in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserOrderConfirmUIDetail) {
        writer.name("cafeteriaInfo")
        CafeteriaIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.cafeteriaInfo)
        writer.name("paymentInfo")
        InfoListAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.paymentInfo)
        writer.name("paymentMethodInfo")
        PaymentStatusAdapter.obj().toJson(writer, customScalarAdapters, value.paymentMethodInfo)
        writer.name("remark")
        StringAdapter.toJson(writer, customScalarAdapters, value.remark)
        writer.name("restaurantInfos")
        RestaurantAdapter.obj().list().toJson(writer, customScalarAdapters, value.restaurantInfos)
        writer.name("takeawayInfo")
        TablewareAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.takeawayInfo)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("unpaidInfo")
        PayInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.unpaidInfo)
    }
}
