/*
 * Converts an OrderSummary to and from JSON. The object holds string prices and a string cart
 * version, three booleans, an item count and an optional nested MealPointSummary. fromJson gathers
 * the eight fields into nullable locals in any order, verifies the seven required ones one by one,
 * and only then builds the result. toJson writes all eight back in list order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.MealPointSummary
import app.order3.OrderSummary
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PriceInfoAdapter : Adapter<OrderSummary> {
    /**
     * There are eight names with indices 0 to 7. The branch numbers in fromJson must stay in step
     * with this order, and a new field needs both a name here and a branch there.
     */
    val RESPONSE_NAMES = listOf(
        "actualPrice",
        "cartVersion",
        "isHiddenPrice",
        "isNeedSync",
        "itemsCount",
        "mealPointInfo",
        "originalIsHiddenPrice",
        "totalPrice"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSummary {
        var actualPrice: String? = null
        var cartVersion: String? = null
        var isHiddenPrice: Boolean? = null
        var isNeedSync: Boolean? = null
        var itemsCount: Int? = null
        // mealPointInfo is the only field with no check after the loop, so whether it is absent or
        // a JSON null, it stays null in the result.
        var mealPointInfo: MealPointSummary? = null
        var originalIsHiddenPrice: Boolean? = null
        var totalPrice: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Prices are kept as strings and never parsed here, so a value such as "12.50"
                // reaches OrderSummary exactly as sent.
                0 -> actualPrice = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> cartVersion = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isHiddenPrice = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> isNeedSync = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> itemsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> mealPointInfo = MealPointPricesAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> originalIsHiddenPrice = BooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> totalPrice = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run in this order, so when several fields are absent the error names the
        // first one listed: an object missing both cartVersion and totalPrice is reported as
        // missing cartVersion.
        if (actualPrice == null) throwMissingField(reader, "actualPrice")
        if (cartVersion == null) throwMissingField(reader, "cartVersion")
        if (isHiddenPrice == null) throwMissingField(reader, "isHiddenPrice")
        if (isNeedSync == null) throwMissingField(reader, "isNeedSync")
        if (itemsCount == null) throwMissingField(reader, "itemsCount")
        if (originalIsHiddenPrice == null) throwMissingField(reader, "originalIsHiddenPrice")
        if (totalPrice == null) throwMissingField(reader, "totalPrice")
        // Named arguments are used here, so the constructor's own parameter order does not affect
        // which value lands in which property.
        return OrderSummary(
            actualPrice = actualPrice,
            cartVersion = cartVersion,
            isHiddenPrice = isHiddenPrice,
            isNeedSync = isNeedSync,
            itemsCount = itemsCount,
            mealPointInfo = mealPointInfo,
            originalIsHiddenPrice = originalIsHiddenPrice,
            totalPrice = totalPrice,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSummary) {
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
        // When mealPointInfo is null, nullable() writes a JSON null under the name instead of
        // calling MealPointPricesAdapter5, so the key is present either way.
        MealPointPricesAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.mealPointInfo)
        writer.name("originalIsHiddenPrice")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.originalIsHiddenPrice)
        writer.name("totalPrice")
        StringAdapter.toJson(writer, customScalarAdapters, value.totalPrice)
    }
}
