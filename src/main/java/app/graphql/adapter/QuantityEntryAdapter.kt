/*
 * Maps a JSON object with id, name and a Long quantity to a MealPointPrice4 and back. The JSON
 * names id and name are held under the properties mealPointId and mealPointName.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.MealPointPrice4
import app.ui5.throwMissingField
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter

object QuantityEntryAdapter : Adapter<MealPointPrice4> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "quantity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPointPrice4 {
        var mealPointId: String? = null
        var mealPointName: String? = null
        var quantity: Long? = null

        // For {"quantity":2,"id":"p1","name":"Noodles"} selectName yields 2, 0, 1 in turn, filling
        // quantity, mealPointId and mealPointName before any other result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> mealPointId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> mealPointName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> quantity = LongAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Missing-field errors use the JSON names, so an absent id is reported as "id" even though
        // it fills mealPointId.
        return MealPointPrice4(
            mealPointId = mealPointId ?: throwMissingField(reader, "id"),
            mealPointName = mealPointName ?: throwMissingField(reader, "name"),
            quantity = quantity ?: throwMissingField(reader, "quantity")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPointPrice4) {
        // Writing goes back to the JSON names, so fromJson can read the output again.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.mealPointId)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.mealPointName)
        writer.name("quantity")
        LongAdapter.toJson(writer, customScalarAdapters, value.quantity)
    }
}
