/*
 * Reads and writes a CartListV1 as a JSON object with cartDetail, mealPointInfo and offsetId.
 * fromJson stores each field as its name arrives, so fields may come in any order and a repeated
 * name keeps its last value. The result is built once selectName reports no further listed name,
 * and cartDetail and offsetId are required. toJson writes all three names in list order and hands
 * the nested objects to ItemsSummaryAdapter2 and MealPlanBalancesAdapter through obj().
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.CartDetail
import app.order3.CartListV1
import app.order3.MealPointInfo6
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CartDetailAdapter : Adapter<CartListV1> {
    private val FIELD_NAMES = listOf("cartDetail", "mealPointInfo", "offsetId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartListV1 {
        var cartDetail: CartDetail? = null
        var mealPointInfo: MealPointInfo6? = null
        var offsetId: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> cartDetail = ItemsSummaryAdapter2.obj().fromJson(reader, customScalarAdapters)

                // nullable() accepts an explicit JSON null, so mealPointInfo ends up null without
                // error whether it is sent as null or left out.
                1 -> mealPointInfo = MealPlanBalancesAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)

                2 -> offsetId = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> return CartListV1(
                    cartDetail = cartDetail ?: throwMissingField(reader, "cartDetail"),
                    mealPointInfo = mealPointInfo,
                    offsetId = offsetId ?: throwMissingField(reader, "offsetId"),
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartListV1) {
        writer.name("cartDetail")
        ItemsSummaryAdapter2.obj().toJson(writer, customScalarAdapters, value.cartDetail)
        writer.name("mealPointInfo")
        // The name is written even when mealPointInfo is null, so the output holds a JSON null
        // instead of leaving the key out.
        MealPlanBalancesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mealPointInfo)
        writer.name("offsetId")
        StringAdapter.toJson(writer, customScalarAdapters, value.offsetId)
    }
}
