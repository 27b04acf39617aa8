/*
 * Converts an item entry with id, name and quantity between JSON and MealPointPrice8, and all
 * three are required. fromJson collects them in any key order, then builds the model. toJson
 * writes them back in fieldNames order without opening the object itself.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.MealPointPrice8
import app.ui5.throwMissingField
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter

object ItemAdapter2 : Adapter<MealPointPrice8> {
    private val fieldNames = listOf("id", "name", "quantity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPointPrice8 {
        var id: String? = null
        var name: String? = null
        var quantity: Long? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // quantity uses LongAdapter, so the model holds a 64-bit count rather than an Int.
                2 -> quantity = LongAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For input {"id":"a","name":"b"} the loop ends with quantity still null. Construction
        // then goes to throwMissingField with "quantity" before any model exists.
        return MealPointPrice8(
            id = id ?: throwMissingField(reader, "id"),
            name = name ?: throwMissingField(reader, "name"),
            quantity = quantity ?: throwMissingField(reader, "quantity")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPointPrice8) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("quantity")
        LongAdapter.toJson(writer, customScalarAdapters, value.quantity)
    }
}
