/*
 * Maps the takeaway detail object of an order to TakeawayInfo3 and back. Nested objects go to
 * other adapters wrapped by obj(), and the storages list goes through BuilderHelpers. The two enum
 * fields are matched by hand against each enum's rawValue. fromJson fills one local variable per
 * key in whatever order the keys arrive, then requires six of them. giftInfo and storages may stay
 * null. toJson writes the keys in responseNames order.
 */
package app.graphql.adapter

import api.input.Meal
import api.input.TablewareType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.DeliveryAddress2
import app.order3.Storage
import app.order3.GiftInfo
import app.order3.MealPlan2
import app.order3.OpenTime4
import app.order3.TakeawayInfo3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object OrderDetailInfoAdapter : Adapter<TakeawayInfo3> {
    /**
     * The position of a name in this list is the branch number in fromJson, so reordering the list
     * means renumbering the when branches too.
     */
    val responseNames: List<String> = listOf(
        "deliveryAddress", "giftInfo", "hasAlterOrder", "meal", "mealPlan", "openTime", "storages", "tablewareType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TakeawayInfo3 {
        var deliveryAddress: DeliveryAddress2? = null
        var giftInfo: GiftInfo? = null
        var hasAlterOrder: Boolean? = null
        var meal: Meal? = null
        var mealPlan: MealPlan2? = null
        var openTime: OpenTime4? = null
        var storages: List<Storage>? = null
        var tablewareType: TablewareType? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> deliveryAddress = SegmentListAdapter2.obj().fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null through as a null giftInfo, and giftInfo is not
                // among the required fields checked later.
                1 -> giftInfo = GiftStatusAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> hasAlterOrder = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> {
                    // The !! makes the non-null requirement explicit before the string is matched
                    // against the enum entries.
                    val str = reader.nextString()!!
                    var value: Meal? = null
                    // A linear search that stops at the first entry whose rawValue equals the
                    // string exactly. Case matters, so a string differing only in letter case
                    // matches nothing.
                    loop1@ for (rawEntry in Meal.entries) {
                        val rawValue = (rawEntry as? Meal)?.rawValue
                        if (rawValue != null) {
                            val found = when (rawValue) {
                                str -> rawEntry
                                else -> null
                            }
                            if (found != null) {
                                value = found
                                break@loop1
                            }
                        }
                    }
                    meal = value
                    // A string that matches no entry, for example a value added to the schema
                    // later, becomes UNKNOWN__ instead of failing. Because of this fallback, meal
                    // is null afterwards only when the key never appeared.
                    if (meal == null) meal = Meal.UNKNOWN__
                }
                4 -> mealPlan = MealSlotAdapter2.obj().fromJson(reader, customScalarAdapters)
                5 -> openTime = MealPeriodAdapter2.obj().fromJson(reader, customScalarAdapters)
                // A missing storages key leaves storages null, and no check below rejects that.
                6 -> storages = BuilderHelpers.fromJsonType(
                    DeviceInfoAdapter.obj(),
                    reader,
                    customScalarAdapters
                )
                7 -> {
                    // Uses the same exact rawValue match and UNKNOWN__ fallback as the meal
                    // branch, applied to TablewareType.
                    val str = reader.nextString()!!
                    var value: TablewareType? = null
                    loop2@ for (rawEntry in TablewareType.entries) {
                        val rawValue = (rawEntry as? TablewareType)?.rawValue
                        if (rawValue != null) {
                            val found = when (rawValue) {
                                str -> rawEntry
                                else -> null
                            }
                            if (found != null) {
                                value = found
                                break@loop2
                            }
                        }
                    }
                    tablewareType = value
                    if (tablewareType == null) tablewareType = TablewareType.UNKNOWN__
                }
                else -> break
            }
        }

        // Six fields are required here. giftInfo and storages are deliberately left out of these
        // checks.
        if (deliveryAddress == null) {
            throwMissingField(reader, "deliveryAddress")
        }
        if (hasAlterOrder == null) {
            throwMissingField(reader, "hasAlterOrder")
        }
        if (meal == null) {
            throwMissingField(reader, "meal")
        }
        if (mealPlan == null) {
            throwMissingField(reader, "mealPlan")
        }
        if (openTime == null) {
            throwMissingField(reader, "openTime")
        }
        if (tablewareType == null) {
            throwMissingField(reader, "tablewareType")
        }

        return TakeawayInfo3(
            deliveryAddress = deliveryAddress,
            giftInfo = giftInfo,
            hasAlterOrder = hasAlterOrder,
            meal = meal,
            mealPlan = mealPlan,
            openTime = openTime,
            storages = storages,
            tablewareType = tablewareType,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TakeawayInfo3) {
        writer.name("deliveryAddress")
        SegmentListAdapter2.obj().toJson(writer, customScalarAdapters, value.deliveryAddress)

        writer.name("giftInfo")
        GiftStatusAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.giftInfo)

        writer.name("hasAlterOrder")
        BuilderHelpers.writeBooleanAdapter(value.hasAlterOrder, BooleanAdapter, writer, customScalarAdapters, "meal")

        // Enums are written as their rawValue, the same string that fromJson matches against.
        writer.value(value.meal.rawValue)

        writer.name("mealPlan")
        MealSlotAdapter2.obj().toJson(writer, customScalarAdapters, value.mealPlan)

        writer.name("openTime")
        MealPeriodAdapter2.obj().toJson(writer, customScalarAdapters, value.openTime)

        writer.name("storages")
        BuilderHelpers.toAdapterFromType(DeviceInfoAdapter.obj())
            .toJson(writer, customScalarAdapters, value.storages)

        writer.name("tablewareType")
        // An UNKNOWN__ read earlier is written back as its own rawValue, not as the original
        // unmatched string.
        writer.value(value.tablewareType.rawValue)
    }
}
