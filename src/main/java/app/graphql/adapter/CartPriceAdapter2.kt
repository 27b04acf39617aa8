/*
 * Parses a cart price summary into Summary5 and writes one back. It covers eight fields: prices
 * and cartVersion as strings, three flags, an item count and an optional meal-point detail handled
 * by PriceSummaryAdapter. fromJson collects each field into a local as selectName reports it, then
 * builds Summary5 when the object ends. toJson emits the same eight names in RESPONSE_KEYS order.
 * Both methods work inside an object opened by an obj() wrapper or the caller.
 */
package app.graphql.adapter

import app.order3.MealPointDetail2
import app.order3.Summary5
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** 购物车价格汇总 */
object CartPriceAdapter2 : Adapter<Summary5> {

    /**
     * selectName returns a position in this list, and branches 0 to 7 in fromJson assume exactly
     * this order.
     */
    val RESPONSE_KEYS: List<String> = listOf(
        "actualPrice",
        "cartVersion",
        "isHiddenPrice",
        "isNeedSync",
        "itemsCount",
        "mealPointInfo",
        "originalIsHiddenPrice",
        "totalPrice"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Summary5 {
        var actualPrice: String? = null
        var cartVersion: String? = null
        var isHiddenPrice: Boolean? = null
        var isNeedSync: Boolean? = null
        var itemsCount: Int? = null
        var mealPointInfo: MealPointDetail2? = null
        var originalIsHiddenPrice: Boolean? = null
        var totalPrice: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> actualPrice = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> cartVersion = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isHiddenPrice = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> isNeedSync = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // The count arrives as a JSON integer. The prices above stay strings, so no
                // numeric parsing or rounding happens here.
                4 -> itemsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                // Only this field goes through nullable(), so it alone may be JSON null or absent
                // and then stays null in Summary5.
                5 -> mealPointInfo = PriceSummaryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> originalIsHiddenPrice = BooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> totalPrice = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Every field except mealPointInfo is required. For example, an object with
                    // every key but itemsCount leaves itemsCount null here, and missingField
                    // throws naming itemsCount before any Summary5 exists.
                    return Summary5(
                        actualPrice = actualPrice ?: missingField(reader, "actualPrice"),
                        cartVersion = cartVersion ?: missingField(reader, "cartVersion"),
                        isHiddenPrice = isHiddenPrice ?: missingField(reader, "isHiddenPrice"),
                        isNeedSync = isNeedSync ?: missingField(reader, "isNeedSync"),
                        itemsCount = itemsCount ?: missingField(reader, "itemsCount"),
                        mealPointInfo = mealPointInfo,
                        originalIsHiddenPrice = originalIsHiddenPrice ?: missingField(reader, "originalIsHiddenPrice"),
                        totalPrice = totalPrice ?: missingField(reader, "totalPrice"),
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Summary5) {
        writer.name("actualPrice")
        StringAdapter.toJson(writer, customScalarAdapters, value.actualPrice)
        writer.name("cartVersion")
        StringAdapter.toJson(writer, customScalarAdapters, value.cartVersion)
        writer.name("isHiddenPrice")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isHiddenPrice)
        writer.name("isNeedSync")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isNeedSync)
        writer.name("itemsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.itemsCount)
        writer.name("mealPointInfo")
        // A null mealPointInfo is written as an explicit JSON null rather than omitted, so the
        // output always carries all eight keys.
        PriceSummaryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mealPointInfo)
        writer.name("originalIsHiddenPrice")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.originalIsHiddenPrice)
        writer.name("totalPrice")
        StringAdapter.toJson(writer, customScalarAdapters, value.totalPrice)
    }
}
