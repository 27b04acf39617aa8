package app.graphql.adapter

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.order3.CafeteriaInfo
import app.order3.PaymentInfo
import app.order3.PaymentMethodInfo
import app.order3.RestaurantInfo
import app.order3.TakeawayInfo2
import app.order3.UnpaidInfo3
import app.order3.UserOrderConfirmUIDetail
import app.ui5.throwMissingField

/**
 * Maps the order-confirmation object to UserOrderConfirmUIDetail and back. paymentMethodInfo,
 * remark, restaurantInfos and title are required. The other four stay null when absent.
 */
object OrderSummaryAdapter : ResponseAdapter<UserOrderConfirmUIDetail> {
    /**
     * Order matters. fromJson's when branches use each name's index in this list, so adding or
     * moving a name means renumbering those branches.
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
        var restaurantInfos: MutableList<RestaurantInfo>? = null
        var takeawayInfo: TakeawayInfo2? = null
        var title: String? = null
        var unpaidInfo: UnpaidInfo3? = null

        // Fields are read in whatever order they arrive, and any selectName result outside 0..7
        // ends the loop. A repeated name overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cafeteriaInfo = Adapters.nullable(Adapters.notNull(CafeteriaIdAdapter)).fromJson(reader, customScalarAdapters)
                1 -> paymentInfo = Adapters.nullable(Adapters.notNull(InfoListAdapter2)).fromJson(reader, customScalarAdapters)
                2 -> paymentMethodInfo = Adapters.notNull(PaymentStatusAdapter).fromJson(reader, customScalarAdapters)
                3 -> remark = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                4 -> restaurantInfos = Adapters.notNull(RestaurantAdapter).list.fromJson(reader, customScalarAdapters)
                5 -> takeawayInfo = Adapters.nullable(Adapters.notNull(TablewareAdapter)).fromJson(reader, customScalarAdapters)
                6 -> title = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                7 -> unpaidInfo = Adapters.nullable(Adapters.notNull(PayInfoAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A required field still null here was never read, so throwMissingField fails the whole
        // parse rather than building a partial object. An empty restaurantInfos list passes.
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
     * Writes every field in RESPONSE_NAMES order, including null optional ones. No object is
     * opened or closed here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserOrderConfirmUIDetail) {
        writer.name("cafeteriaInfo")
        Adapters.nullable(Adapters.notNull(CafeteriaIdAdapter)).toJson(writer, customScalarAdapters, value.cafeteriaInfo)
        writer.name("paymentInfo")
        Adapters.nullable(Adapters.notNull(InfoListAdapter2)).toJson(writer, customScalarAdapters, value.paymentInfo)
        writer.name("paymentMethodInfo")
        Adapters.notNull(PaymentStatusAdapter).toJson(writer, customScalarAdapters, value.paymentMethodInfo)
        writer.name("remark")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.remark)
        writer.name("restaurantInfos")
        Adapters.notNull(RestaurantAdapter).list.toJson(writer, customScalarAdapters, value.restaurantInfos)
        writer.name("takeawayInfo")
        Adapters.nullable(Adapters.notNull(TablewareAdapter)).toJson(writer, customScalarAdapters, value.takeawayInfo)
        writer.name("title")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("unpaidInfo")
        Adapters.nullable(Adapters.notNull(PayInfoAdapter)).toJson(writer, customScalarAdapters, value.unpaidInfo)
    }
}
