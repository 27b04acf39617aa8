package app.graphql.adapter

import api.input.Meal
import api.input.TablewareType
import app.order3.DeliveryAddress3
import app.order3.DiningTable
import app.order3.GiftInfo2
import app.order3.MealPlanSummary
import app.order3.OpenTime12
import app.order3.TakeawayInfo
import app.order3.BuilderHelpers

object OrderSettingsAdapter : F4.a_2<TakeawayInfo> {
    /**
     * Each name's position is its branch number in G: "meal" is 3 and "tablewareType" is 7.
     */
    val RESPONSE_NAMES = listOf("deliveryAddress", "giftInfo", "hasAlterOrder", "meal", "mealPlan", "openTime", "storages", "tablewareType")

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): TakeawayInfo {
        var deliveryAddress: DeliveryAddress3? = null
        var giftInfo: GiftInfo2? = null
        var hasAlterOrder: Boolean? = null
        var meal: Meal? = null
        var mealPlan: MealPlanSummary? = null
        var openTime: OpenTime12? = null
        var storages: List<DiningTable>? = null
        var tablewareType: TablewareType? = null

        loop@ while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> deliveryAddress = F4.c_2.b(SegmentsAdapter).G(reader, customScalarAdapters)
                // giftInfo is wrapped in F4.c_2.a and the constructor takes it without a fallback,
                // so a null here stays null and u writes it through the same wrapper.
                1 -> giftInfo = F4.c_2.a(F4.c_2.b(GiftStatusAdapter)).G(reader, customScalarAdapters)
                2 -> hasAlterOrder = F4.c_2.e.G(reader, customScalarAdapters)
                3 -> {
                    val rawValue = reader.u()!!
                    meal = Meal.entries.firstOrNull { it.rawValue == rawValue } ?: Meal.UNKNOWN__
                }
                4 -> mealPlan = F4.c_2.b(MealSlotAdapter).G(reader, customScalarAdapters)
                5 -> openTime = F4.c_2.b(OutletHoursAdapter).G(reader, customScalarAdapters)
                // Only storages goes through BuilderHelpers instead of the inline element loop. It
                // may stay null and is passed on unchanged.
                6 -> storages = BuilderHelpers.readList(F4.c_2.b(DiningTableAdapter), reader, customScalarAdapters)
                7 -> {
                    val rawValue = reader.u()!!
                    // Unmatched raw values become UNKNOWN__, and a null raw value throws through
                    // !!.
                    tablewareType = TablewareType.entries.firstOrNull { it.rawValue == rawValue } ?: TablewareType.UNKNOWN__
                }
                else -> break@loop
            }
        }

        // giftInfo and storages are passed as read. Every other field still null after the loop
        // goes to P4_2.b with its response name.
        return TakeawayInfo(
            deliveryAddress ?: app.ui5.P4_2.b(reader, "deliveryAddress"),
            giftInfo,
            hasAlterOrder ?: app.ui5.P4_2.b(reader, "hasAlterOrder"),
            meal ?: app.ui5.P4_2.b(reader, "meal"),
            mealPlan ?: app.ui5.P4_2.b(reader, "mealPlan"),
            openTime ?: app.ui5.P4_2.b(reader, "openTime"),
            storages,
            tablewareType ?: app.ui5.P4_2.b(reader, "tablewareType")
        )
    }

    override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: TakeawayInfo) {
        writer.p0("deliveryAddress")
        F4.c_2.b(SegmentsAdapter).u(writer, customScalarAdapters, value.deliveryAddress)
        writer.p0("giftInfo")
        F4.c_2.a(F4.c_2.b(GiftStatusAdapter)).u(writer, customScalarAdapters, value.giftInfo)
        writer.p0("hasAlterOrder")
        F4.c_2.e.u(writer, customScalarAdapters, value.hasAlterOrder)
        writer.p0("meal").G(value.meal.rawValue)
        writer.p0("mealPlan")
        F4.c_2.b(MealSlotAdapter).u(writer, customScalarAdapters, value.mealPlan)
        writer.p0("openTime")
        F4.c_2.b(OutletHoursAdapter).u(writer, customScalarAdapters, value.openTime)
        writer.p0("storages")
        BuilderHelpers.listAdapter(F4.c_2.b(DiningTableAdapter)).u(writer, customScalarAdapters, value.storages)
        writer.p0("tablewareType").G(value.tablewareType.rawValue)
    }
}
