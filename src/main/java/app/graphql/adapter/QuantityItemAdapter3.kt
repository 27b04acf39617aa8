/*
 * Reads and writes a MealPointPrice, a small object of an id, a name and a quantity, all required.
 * fromJson fills the three slots as the names arrive and rejects the object if any slot stays
 * unset. toJson writes the fields in the same order as the name list.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.MealPointPrice
import app.ui5.throwMissingField
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter

object QuantityItemAdapter3 : Adapter<MealPointPrice> {
    val RESPONSE_NAMES = listOf(
        "id",
        "name",
        "quantity"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPointPrice {
        var id: String? = null
        var name: String? = null
        // quantity is a Long read through LongAdapter, so a value beyond the Int range, such as
        // 3000000000, fits without overflow.
        var quantity: Long? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> quantity = LongAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id is checked first, so an object that carries only a quantity reports id as the missing
        // field.
        if (id == null) throwMissingField(reader, "id")
        if (name == null) throwMissingField(reader, "name")
        if (quantity == null) throwMissingField(reader, "quantity")
        return MealPointPrice(
            id = id,
            name = name,
            quantity = quantity,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPointPrice) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("quantity")
        LongAdapter.toJson(writer, customScalarAdapters, value.quantity)
    }
}
