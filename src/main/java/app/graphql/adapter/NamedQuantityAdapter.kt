/*
 * Reads and writes a MealPointPrice14 as a JSON object whose id, name and quantity fields are all
 * required. fromJson fills one local per name, chosen by the name's position in RESPONSE_NAMES,
 * until selectName returns an index outside 0 to 2. It then checks each local and passes them to
 * the constructor in id, name, quantity order. toJson writes the same three fields in that order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.MealPointPrice14
import app.ui5.throwMissingField
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter

object NamedQuantityAdapter : Adapter<MealPointPrice14> {
    @JvmField
    val RESPONSE_NAMES = listOf("id", "name", "quantity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPointPrice14 {
        var id: String? = null
        var name: String? = null
        var quantity: Long? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // quantity is read as a Long, so a JSON number such as 3 becomes 3L. If a name
                // appears twice, the later value overwrites the earlier one.
                2 -> quantity = LongAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run in id, name, quantity order, the same order as RESPONSE_NAMES.
        if (id == null) {
            throwMissingField(reader, "id")
        }
        if (name == null) {
            throwMissingField(reader, "name")
        }
        if (quantity == null) {
            throwMissingField(reader, "quantity")
        }
        return MealPointPrice14(id, name, quantity)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPointPrice14) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("quantity")
        LongAdapter.toJson(writer, customScalarAdapters, value.quantity)
    }
}
