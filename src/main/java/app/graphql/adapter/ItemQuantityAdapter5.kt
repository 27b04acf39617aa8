/*
 * Decodes an object with id, name and quantity into MealPointPriceCopy and encodes it back in that
 * same key order. All three fields must be present, and quantity goes through LongAdapter, so it
 * is held as a Long rather than an Int.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.MealPointPriceCopy
import com.apollographql.apollo.api.missingField
public object ItemQuantityAdapter5 : Adapter<MealPointPriceCopy> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "quantity")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPointPriceCopy {
        var id: String? = null
        var name: String? = null
        var quantity: Long? = null

        // The loop keeps the last value seen for a repeated key and stops at the first selectName
        // result outside 0..2.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> quantity = LongAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A quantity of 0 is kept, because the elvis check only reacts to null, not to zero;
        // missingField throws for any key that is absent.
        return MealPointPriceCopy(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            quantity = quantity ?: missingField(reader, "quantity")
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: MealPointPriceCopy,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("quantity")
        LongAdapter.toJson(writer, customScalarAdapters, value.quantity)
    }
}
