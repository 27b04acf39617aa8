/*
 * Converts an item with a string id, a string name and a Long quantity into MealPointPrice9 and
 * back. All three fields are required on read and are written in the order id, name, quantity.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.MealPointPrice9
import app.ui5.throwMissingField

object ProductItemAdapter4 : Adapter<MealPointPrice9> {
    val RESPONSE_NAMES = listOf("id", "name", "quantity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPointPrice9 {
        var id: String? = null
        var name: String? = null
        // quantity is held as Long, so LongAdapter is used for it on both read and write.
        var quantity: Long? = null

        // Any selectName result other than 0, 1 or 2 ends the loop; a repeated name keeps its last
        // value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> quantity = LongAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (id == null) {
            throwMissingField(reader, "id")
        }
        if (name == null) {
            throwMissingField(reader, "name")
        }
        // Checks run id, name, quantity, so an object missing all three reports id.
        if (quantity == null) {
            throwMissingField(reader, "quantity")
        }

        return MealPointPrice9(id, name, quantity)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPointPrice9) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("quantity")
        LongAdapter.toJson(writer, customScalarAdapters, value.quantity)
    }
}
