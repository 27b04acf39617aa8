/*
 * Converts a cart item JSON object to JoinItem2 and back. fromJson reads the object's keys once,
 * in any order, and hands nested values to StringAdapter, MealPointPricesAdapter6 and
 * PriceSelectionAdapter2. It then fails if any field other than mealPointInfo never appeared.
 * toJson writes the same five fields in the same order but no braces, so it relies on an obj()
 * wrapper or a caller to open and close the object.
 */
package app.graphql.adapter

import app.order3.JoinItem2
import app.order3.MealPointInfo5
import app.order3.SelectedPriceInfo4
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

object CartItemAdapter13 : Adapter<JoinItem2> {
    /**
     * Position in this list is the index that selectName returns, so it must stay in step with the
     * when branches below. Inserting a name shifts every later branch.
     */
    private val RESPONSE_NAMES = ListUtils.listOf("affectedItems","id","mealPointInfo","price","selectedPriceInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinItem2 {
        var affectedItems: List<String>? = null
        var id: String? = null
        var mealPointInfo: MealPointInfo5? = null
        var price: String? = null
        var selectedPriceInfo: SelectedPriceInfo4? = null

        while (true) {
            // selectName skips keys that are not in the list and returns -1 once the object has no
            // more names, which ends the loop through else. A repeated key overwrites the earlier
            // value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> affectedItems = StringAdapter.list().fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    // This is the only field that may be absent or JSON null; the nullable wrapper
                    // yields null in both cases.
                    mealPointInfo = MealPointPricesAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
                }

                3 -> price = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> selectedPriceInfo = PriceSelectionAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Checks run in this order, so if both affectedItems and id are missing, the error names
        // affectedItems. An empty array counts as present.
        if (affectedItems == null) {
            throwMissingField(reader, "affectedItems")
        }
        if (id == null) {
            throwMissingField(reader, "id")
        }
        if (price == null) {
            throwMissingField(reader, "price")
        }
        if (selectedPriceInfo == null) {
            throwMissingField(reader, "selectedPriceInfo")
        }

        return JoinItem2(
            affectedItems = affectedItems!!,
            id = id!!,
            mealPointInfo = mealPointInfo,
            price = price!!,
            selectedPriceInfo = selectedPriceInfo!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinItem2) {
        writer.name("affectedItems")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.affectedItems)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("mealPointInfo")
        // A null mealPointInfo is written as an explicit JSON null rather than left out.
        MealPointPricesAdapter6.obj().nullable().toJson(writer,
            customScalarAdapters, value.mealPointInfo)

        writer.name("price")
        StringAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.name("selectedPriceInfo")
        PriceSelectionAdapter2.obj().toJson(writer, customScalarAdapters, value.selectedPriceInfo)
    }
}
