/*
 * Converts a JSON object of id, name and quantity into a MealPointPrice3 and back. All three
 * fields are required, and quantity is read and written as a Long. fromJson collects the fields
 * into nullable locals until selectName returns an index outside fieldNames. It then checks them
 * in the order id, name, quantity, and toJson writes them in that same order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.MealPointPrice3
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter

object ItemQuantityAdapter7 : Adapter<MealPointPrice3> {
    val fieldNames = ListUtils.listOf("id", "name", "quantity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPointPrice3 {
        var id: String? = null
        var name: String? = null
        var quantity: Long? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // id and name both use StringAdapter, so swapping them in fieldNames would
                // exchange the two values with no error.
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> quantity = LongAdapter.fromJson(reader, customScalarAdapters)
                else -> return MealPointPrice3(id ?: throwMissingField(reader, "id"),
                    name ?: throwMissingField(reader, "name"),
                    quantity ?: throwMissingField(reader, "quantity"))
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPointPrice3) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("quantity")
        LongAdapter.toJson(writer, customScalarAdapters, value.quantity)
    }
}
