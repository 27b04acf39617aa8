/*
 * Converts an OrderItem between JSON and the data class. fromJson stores each known key in a local
 * and, once the keys run out, requires count, id, inventoryId, limitId and name. price and
 * selectedPriceInfo may be absent or null, and the nested price selection is handed to
 * PriceSelectionAdapter. toJson writes all seven keys in the same order as RESPONSE_NAMES, and
 * writes the optional ones as JSON null when unset.
 */
package app.graphql.adapter

import app.order3.OrderItem
import app.order3.SelectedPriceInfo5
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

object MealItemAdapter :Adapter<OrderItem> {
    /**
     * Each position in this list is the branch index in fromJson, from count at 0 to
     * selectedPriceInfo at 6.
     */
    val RESPONSE_NAMES= listOf( "count","id","inventoryId","limitId","name","price","selectedPriceInfo",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderItem {
        var count: Int? = null
        var id: String? = null
        var inventoryId: String? = null
        var limitId: String? = null
        var name: String? = null
        var price: String? = null
        var selectedPriceInfo: SelectedPriceInfo5? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> inventoryId = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> limitId = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // price is read through StringAdapter.nullable(), unlike the other text
                // fields. It has no check below, so a missing price leaves it null.
                5 -> price = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                // obj() reads the nested object and nullable() lets a JSON null through, so
                // selectedPriceInfo is null both for an explicit null and for an absent key.
                6 -> selectedPriceInfo = PriceSelectionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else-> {
                    // Only these five fields are checked, in this order. An item carrying only
                    // count and name fails on id. An item with all five but no price or
                    // selectedPriceInfo is built with both of those null.
                    if (count == null) throw throwMissingField(reader, "count")
                    if (id == null) throw throwMissingField(reader, "id")
                    if (inventoryId == null) throw throwMissingField(reader, "inventoryId")
                    if (limitId == null) throw throwMissingField(reader, "limitId")
                    if (name == null) throw throwMissingField(reader, "name")
                    return OrderItem(
                        count = count,
                        id = id,
                        inventoryId = inventoryId,
                        limitId = limitId,
                        name = name,
                        price = price,
                        selectedPriceInfo = selectedPriceInfo,
                    )}
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderItem) {
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("inventoryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.inventoryId)
        writer.name("limitId")
        StringAdapter.toJson(writer, customScalarAdapters, value.limitId)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("price")
        // The nullable wrapper writes JSON null when price is null, so the key is always present
        // in the output.
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.price)
        writer.name("selectedPriceInfo")
        PriceSelectionAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.selectedPriceInfo
        )
    }
}
