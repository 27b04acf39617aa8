/*
 * Converts an Alternative (name, price, type) to and from JSON, and all three fields are required.
 * price is carried as a string both ways. type is read as a PriceType through safeValueOf from the
 * raw string and written back as its rawValue. fromJson gathers fields in any order by selectName
 * index. It then checks name, price and type in that order, so the first missing one in that order
 * is reported.
 */
package app.graphql.adapter

import api.input.PriceType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Alternative
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

internal object NamePriceTypeAdapter : Adapter<Alternative> {
    val fieldNames = listOf("name", "price", "type")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Alternative {
        var name: String? = null
        var price: String? = null
        var type: PriceType? = null

        loop@while(true) {
            when(reader.selectName(fieldNames)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // price stays a string; this adapter does no numeric parsing or rounding, so
                // "12.50" stays "12.50".
                1 -> price = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = PriceType.safeValueOf(reader.nextString()!!)
                else -> break@loop
            }
        }

        if (name == null) {
            throwMissingField(reader, "name")
        }

        if (price == null) {
            throwMissingField(reader, "price")
        }

        if (type == null) {
            throwMissingField(reader, "type")
        }
        return Alternative(
            name = name,
            price = price,
            type = type
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Alternative
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("price")
        StringAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.name("type")
        writer.value(value.type.rawValue)
    }
}
