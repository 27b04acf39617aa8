/*
 * Converts the cart price summary between JSON and Summary7. fromJson collects each known key into
 * a local, then checks the required fields and builds the object; toJson writes the same eight
 * keys back in the same order. Seven fields are required. Only mealPointInfo may be absent or
 * null, and it is handed to MealPointPricesAdapter3 wrapped with obj() and nullable(). Neither
 * method opens or closes the surrounding JSON object, so a caller wraps this adapter with obj(),
 * the same way this file wraps MealPointPricesAdapter3.
 */
package app.graphql.adapter

import app.order3.MealPointBalance
import app.order3.Summary7
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

object CartPriceAdapter4 :Adapter<Summary7> {
    /**
     * Each position in this list is the branch index matched in fromJson, so reordering or
     * inserting a name means renumbering every branch there.
     */
    val RESPONSE_NAMES= listOf( "actualPrice","cartVersion","isHiddenPrice","isNeedSync","itemsCount","mealPointInfo","originalIsHiddenPrice","totalPrice",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Summary7 {
        var actualPrice: String? = null
        var cartVersion: String? = null
        var isHiddenPrice: Boolean? = null
        var isNeedSync: Boolean? = null
        var itemsCount: Int? = null
        var mealPointInfo: MealPointBalance? = null
        var originalIsHiddenPrice: Boolean? = null
        var totalPrice: String? = null
        while (true) {
            // selectName yields the index of the next key found in RESPONSE_NAMES. Once the object
            // has no more keys, the else branch runs and leaves the loop by returning or throwing.
            // A key that appears twice keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> actualPrice = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> cartVersion = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isHiddenPrice = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> isNeedSync = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> itemsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads the nested object and nullable() lets a JSON null through, so
                // mealPointInfo stays null both when the key is absent and when it is sent as
                // null.
                5 -> mealPointInfo = MealPointPricesAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> originalIsHiddenPrice = BooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> totalPrice = StringAdapter.fromJson(reader, customScalarAdapters)
                else-> {
                    // Checks run in this order, so a payload lacking both cartVersion and
                    // totalPrice is reported as missing cartVersion. mealPointInfo has no check
                    // because Summary7 takes it as nullable.
                    if (actualPrice == null) throw throwMissingField(reader, "actualPrice")
                    if (cartVersion == null) throw throwMissingField(reader, "cartVersion")
                    if (isHiddenPrice == null) throw throwMissingField(reader, "isHiddenPrice")
                    if (isNeedSync == null) throw throwMissingField(reader, "isNeedSync")
                    if (itemsCount == null) throw throwMissingField(reader, "itemsCount")
                    if (originalIsHiddenPrice == null) throw throwMissingField(reader, "originalIsHiddenPrice")
                    if (totalPrice == null) throw throwMissingField(reader, "totalPrice")
                    return Summary7(
                        actualPrice = actualPrice,
                        cartVersion = cartVersion,
                        isHiddenPrice = isHiddenPrice,
                        isNeedSync = isNeedSync,
                        itemsCount = itemsCount,
                        mealPointInfo = mealPointInfo,
                        originalIsHiddenPrice = originalIsHiddenPrice,
                        totalPrice = totalPrice,
                    )}
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Summary7) {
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
        MealPointPricesAdapter3.obj().nullable().toJson(writer, customScalarAdapters,
            value.mealPointInfo
        )
        writer.name("originalIsHiddenPrice")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.originalIsHiddenPrice)
        writer.name("totalPrice")
        StringAdapter.toJson(writer, customScalarAdapters, value.totalPrice)
    }
}
