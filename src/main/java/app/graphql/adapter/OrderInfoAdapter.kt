/*
 * Reads and writes a TakeawayInfo4, an object with six required fields and two optional ones,
 * giftInfo and storages. Scalars and enums are handled inline. deliveryAddress, giftInfo,
 * mealPlan, openTime and the storages elements go to other adapters wrapped in obj(), which opens
 * and closes each nested object. fromJson fills locals in any order and then checks the six
 * required fields. toJson writes all eight names in list order.
 */
package app.graphql.adapter

import api.input.Meal
import api.input.TablewareType
import app.order3.DeliveryAddressList
import app.order3.GiftStatus
import app.order3.MealPlan3
import app.order3.OpenTime6
import app.order3.Storage
import app.order3.TakeawayInfo4
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object OrderInfoAdapter : Adapter<TakeawayInfo4> {
    val FIELD_NAMES = listOf(
        "deliveryAddress",
        "giftInfo",
        "hasAlterOrder",
        "meal",
        "mealPlan",
        "openTime",
        "storages",
        "tablewareType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TakeawayInfo4 {

        var deliveryAddress: DeliveryAddressList? = null
        var giftInfo: GiftStatus? = null
        var hasAlterOrder: Boolean? = null
        var meal: Meal? = null
        var mealPlan: MealPlan3? = null
        var openTime: OpenTime6? = null
        var storages: List<Storage?>? = null
        var tablewareType: TablewareType? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> deliveryAddress = SegmentListAdapter.obj().fromJson(reader, customScalarAdapters)
                // nullable() lets giftInfo be JSON null, and no missingField check follows for it,
                // so an absent giftInfo also gives null.
                1 -> giftInfo = TransferFlagsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> hasAlterOrder = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Both enums are read through nextString()!!, which throws on JSON null, and
                // unmatched text maps to UNKNOWN__; the same applies to tablewareType at index 7.
                3 -> meal = reader.nextString()!!.let { rawValue -> Meal.entries.find { it.rawValue == rawValue} ?: Meal.UNKNOWN__ }
                4 -> mealPlan = MealScheduleAdapter2.obj().fromJson(reader, customScalarAdapters)
                5 -> openTime = MealSlotAdapter3.obj().fromJson(reader, customScalarAdapters)
                // The wrappers apply inside out: obj() reads each element as an object, the first
                // nullable() allows a null element, list() reads the array, and the outer
                // nullable() allows the whole list to be null, giving List<Storage?>?.
                6 -> storages = DeviceInfoAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                7 -> tablewareType = reader.nextString()!!.let { rawValue -> TablewareType.entries.find { it.rawValue == rawValue} ?: TablewareType.UNKNOWN__ }
                else -> break
            }
        }

        // missingField throws, so the first absent field in this order is the one reported; for
        // example, with meal and openTime both absent, the error names meal.
        if (deliveryAddress == null) {
            missingField(reader, "deliveryAddress")
        }

        if (hasAlterOrder == null) {
            missingField(reader, "hasAlterOrder")
        }

        if (meal == null) {
            missingField(reader, "meal")
        }

        if (mealPlan == null) {
            missingField(reader, "mealPlan")
        }

        if (openTime == null) {
            missingField(reader, "openTime")
        }

        if (tablewareType == null) {
            missingField(reader, "tablewareType")
        }

        return TakeawayInfo4(deliveryAddress, giftInfo, hasAlterOrder, meal, mealPlan, openTime, storages, tablewareType)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TakeawayInfo4) {

        writer.name("deliveryAddress")
        SegmentListAdapter.obj().toJson(writer, customScalarAdapters, value.deliveryAddress)
        
        writer.name("giftInfo")
        TransferFlagsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.giftInfo)
        
        writer.name("hasAlterOrder")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAlterOrder)
        
        writer.name("meal")
        // UNKNOWN__ writes its own rawValue rather than the text that was read.
        writer.value(value.meal.rawValue)
        
        writer.name("mealPlan")
        MealScheduleAdapter2.obj().toJson(writer, customScalarAdapters, value.mealPlan)
        
        writer.name("openTime")
        MealSlotAdapter3.obj().toJson(writer, customScalarAdapters, value.openTime)
        
        writer.name("storages")
        DeviceInfoAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.storages)
        
        writer.name("tablewareType")
        writer.value(value.tablewareType.rawValue)
    }
}
