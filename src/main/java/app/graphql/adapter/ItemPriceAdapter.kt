/*
 * Reads and writes Alternative6 as three JSON fields: a string name, a string price, and type as
 * the rawValue of a PriceType entry. fromJson gathers the keys in any order and then requires all
 * three.
 */
package app.graphql.adapter

import api.input.PriceType
import app.order3.Alternative6
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ItemPriceAdapter : Adapter<Alternative6> {
    val FIELD_NAMES = listOf("name", "price", "type")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Alternative6) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("price")
        StringAdapter.toJson(writer, customScalarAdapters, value.price)
        // The rawValue written here is the string that fromJson compares against PriceType.entries
        // when reading.
        writer.name("type").value(value.type.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Alternative6 {
        var name: String? = null
        var price: String? = null
        var type: PriceType? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> price = StringAdapter.fromJson(reader, customScalarAdapters)
                // A raw value that matches no entry maps to PriceType.UNKNOWN__ instead of
                // failing. For example, a type string absent from PriceType.entries still yields
                // an Alternative6 whose type is UNKNOWN__.
                2 -> type = reader.nextString()!!.let { rawValue ->
                    PriceType.entries.firstOrNull { it.rawValue == rawValue } ?: PriceType.UNKNOWN__
                }
                else -> break@loop
            }
        }
        // An absent key leaves its local null. throwMissingField is given the JSON key, so the
        // error names the field as it appears in the response.
        if (name == null) throwMissingField(reader, "name")
        if (price == null) throwMissingField(reader, "price")
        if (type == null) throwMissingField(reader, "type")
        return Alternative6(
            name = name,
            price = price,
            type = type
        )
    }
}
