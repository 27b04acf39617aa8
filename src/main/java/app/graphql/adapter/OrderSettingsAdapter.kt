/*
 * Converts takeaway order settings between JSON and TakeawayInfo. fromJson dispatches eight keys
 * by their RESPONSE_NAMES index into nullable slots, decodes meal and tablewareType from raw
 * strings with UNKNOWN__ as the fallback, hands nested objects to their own adapters, and builds
 * TakeawayInfo after the loop. toJson writes the same keys in the same order. giftInfo and
 * storages may be null; the other six are required.
 */
package app.graphql.adapter

import api.input.Meal
import api.input.TablewareType
import app.order3.DeliveryAddress3
import app.order3.Storage3
import app.order3.GiftInfo2
import app.order3.MealPlanSummary
import app.order3.OpenTime12
import app.order3.TakeawayInfo
import app.order3.BuilderHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

object OrderSettingsAdapter : Adapter<TakeawayInfo> {
    /**
     * Each name's position is its branch number in fromJson: "meal" is 3 and "tablewareType" is 7.
     */
    val RESPONSE_NAMES = listOf("deliveryAddress", "giftInfo", "hasAlterOrder", "meal", "mealPlan", "openTime", "storages", "tablewareType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TakeawayInfo {
        var deliveryAddress: DeliveryAddress3? = null
        var giftInfo: GiftInfo2? = null
        var hasAlterOrder: Boolean? = null
        var meal: Meal? = null
        var mealPlan: MealPlanSummary? = null
        var openTime: OpenTime12? = null
        var storages: List<Storage3>? = null
        var tablewareType: TablewareType? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deliveryAddress = SegmentsAdapter.obj().fromJson(reader, customScalarAdapters)
                // giftInfo is wrapped in nullable() and the constructor takes it without a fallback,
                // so a null here stays null and toJson writes it through the same wrapper.
                1 -> giftInfo = GiftStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> hasAlterOrder = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> {
                    // The !! makes a JSON null fail with a NullPointerException. Any string with
                    // no matching rawValue becomes Meal.UNKNOWN__, and toJson then writes
                    // UNKNOWN__'s rawValue, not the string that was read.
                    val rawValue = reader.nextString()!!
                    meal = Meal.entries.firstOrNull { it.rawValue == rawValue } ?: Meal.UNKNOWN__
                }
                4 -> mealPlan = MealSlotAdapter.obj().fromJson(reader, customScalarAdapters)
                5 -> openTime = OutletHoursAdapter.obj().fromJson(reader, customScalarAdapters)
                // storages is read through BuilderHelpers.fromJsonAdapter with
                // DiningTableAdapter.obj(), and toJson writes it through BuilderHelpers.toAdapter
                // on the same adapter; the slot is typed List, not ArrayList.
                6 -> storages = BuilderHelpers.fromJsonAdapter(DiningTableAdapter.obj(), reader, customScalarAdapters)
                7 -> {
                    // Same lookup as meal: unmatched strings become TablewareType.UNKNOWN__ and a
                    // JSON null throws at !!.
                    val rawValue = reader.nextString()!!
                    tablewareType = TablewareType.entries.firstOrNull { it.rawValue == rawValue } ?: TablewareType.UNKNOWN__
                }
                else -> break@loop
            }
        }

        // giftInfo and storages are passed as read, so either is null when its key is absent; the
        // other six go to throwMissingField with their JSON key when null.
        return TakeawayInfo(
            deliveryAddress ?: throwMissingField(reader, "deliveryAddress"),
            giftInfo,
            hasAlterOrder ?: throwMissingField(reader, "hasAlterOrder"),
            meal ?: throwMissingField(reader, "meal"),
            mealPlan ?: throwMissingField(reader, "mealPlan"),
            openTime ?: throwMissingField(reader, "openTime"),
            storages,
            tablewareType ?: throwMissingField(reader, "tablewareType")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TakeawayInfo) {
        writer.name("deliveryAddress")
        SegmentsAdapter.obj().toJson(writer, customScalarAdapters, value.deliveryAddress)
        writer.name("giftInfo")
        GiftStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.giftInfo)
        writer.name("hasAlterOrder")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAlterOrder)
        // meal and tablewareType are written as raw strings straight onto the writer, mirroring
        // the nextString reads in fromJson.
        writer.name("meal").value(value.meal.rawValue)
        writer.name("mealPlan")
        MealSlotAdapter.obj().toJson(writer, customScalarAdapters, value.mealPlan)
        writer.name("openTime")
        OutletHoursAdapter.obj().toJson(writer, customScalarAdapters, value.openTime)
        writer.name("storages")
        // storages is written through BuilderHelpers.toAdapter, the counterpart of the
        // fromJsonAdapter call in branch 6 of fromJson.
        BuilderHelpers.toAdapter(DiningTableAdapter.obj()).toJson(writer, customScalarAdapters, value.storages)
        writer.name("tablewareType").value(value.tablewareType.rawValue)
    }
}
