/*
 * Serializes and parses DeleteCartItemsV1, which has three strings (actualPrice, cartVersion,
 * totalPrice), two flags plus originalIsHiddenPrice, an item count and an optional mealPointInfo
 * object. toJson emits the keys in the same order as FIELD_NAMES. It mixes direct writer.name
 * calls with BuilderHelpers calls that are handed the next key's name. fromJson collects each key
 * into a nullable local, then requires every field except mealPointInfo.
 */
package app.graphql.adapter

import app.order3.BuilderHelpers
import app.order3.DeleteCartItemsV1
import app.order3.MealPointTotal2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CartPriceAdapter3 : Adapter<DeleteCartItemsV1> {
    /**
     * The list order serves both directions. fromJson maps the index from selectName to a branch
     * by position, and toJson writes the same sequence. For example, "itemsCount" sits at index 4
     * and is read by the `4 ->` branch.
     */
    val FIELD_NAMES = listOf(
        "actualPrice", "cartVersion", "isHiddenPrice",
        "isNeedSync", "itemsCount", "mealPointInfo", "originalIsHiddenPrice", "totalPrice"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteCartItemsV1) {
        writer.name("actualPrice")
        StringAdapter.toJson(writer, customScalarAdapters, value.actualPrice)
        writer.name("cartVersion")
        StringAdapter.toJson(writer, customScalarAdapters, value.cartVersion)
        writer.name("isHiddenPrice")
        // The helper receives a value and the name of the key that follows it. No writer.name call
        // is made in this method for "isNeedSync", "itemsCount", "mealPointInfo" or "totalPrice";
        // each of those names is passed to the helper just before its value is written.
        BuilderHelpers.writeBooleanAdapter(value.isHiddenPrice, BooleanAdapter, writer, customScalarAdapters, "isNeedSync")
        BuilderHelpers.writeBooleanAdapter(value.isNeedSync, BooleanAdapter, writer, customScalarAdapters, "itemsCount")
        BuilderHelpers.writeIntAdapter(value.itemsCount, IntAdapter, writer, customScalarAdapters, "mealPointInfo")
        // nullable() lets a null mealPointInfo be written as JSON null rather than being passed
        // into MealPointPricesAdapter2.
        MealPointPricesAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.mealPointInfo)
        writer.name("originalIsHiddenPrice")
        BuilderHelpers.writeBooleanAdapter(value.originalIsHiddenPrice, BooleanAdapter, writer, customScalarAdapters, "totalPrice")
        StringAdapter.toJson(writer, customScalarAdapters, value.totalPrice)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCartItemsV1 {
        var actualPrice: String? = null
        var cartVersion: String? = null
        var isHiddenPrice: Boolean? = null
        var isNeedSync: Boolean? = null
        var itemsCount: Int? = null
        var mealPointInfo: MealPointTotal2? = null
        var originalIsHiddenPrice: Boolean? = null
        var totalPrice: String? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> actualPrice = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> cartVersion = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isHiddenPrice = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> isNeedSync = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> itemsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                // The same nullable wrapping applies on read, so a JSON null yields null here.
                // mealPointInfo has no missing-field check below, so a response without this key
                // still builds the result with mealPointInfo set to null.
                5 -> mealPointInfo = MealPointPricesAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> originalIsHiddenPrice = BooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> totalPrice = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Seven of the eight fields are required. An absent key leaves its local null, and
        // throwMissingField is called with the JSON key name.
        if (actualPrice == null) throwMissingField(reader, "actualPrice")
        if (cartVersion == null) throwMissingField(reader, "cartVersion")
        if (isHiddenPrice == null) throwMissingField(reader, "isHiddenPrice")
        if (isNeedSync == null) throwMissingField(reader, "isNeedSync")
        if (itemsCount == null) throwMissingField(reader, "itemsCount")
        if (originalIsHiddenPrice == null) throwMissingField(reader, "originalIsHiddenPrice")
        if (totalPrice == null) throwMissingField(reader, "totalPrice")
        return DeleteCartItemsV1(
            actualPrice = actualPrice,
            cartVersion = cartVersion,
            isHiddenPrice = isHiddenPrice,
            isNeedSync = isNeedSync,
            itemsCount = itemsCount,
            mealPointInfo = mealPointInfo,
            originalIsHiddenPrice = originalIsHiddenPrice,
            totalPrice = totalPrice
        )
    }
}
