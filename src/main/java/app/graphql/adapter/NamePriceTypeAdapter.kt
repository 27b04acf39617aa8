package app.graphql.adapter

import api.input.PriceType
import app.graphql.runtime.AdapterRuntime.Adapters
import app.graphql.runtime.AdapterRuntime.CustomScalarAdapters
import app.graphql.runtime.AdapterRuntime.ResponseAdapter
import app.graphql.runtime.JsonStreams.JsonReader
import app.graphql.runtime.JsonStreams.JsonWriter
import app.order3.Alternative
import app.ui5.throwMissingField

/**
 * Reads and writes Alternative. The name, price and type fields are all required.
 */
internal object NamePriceTypeAdapter : ResponseAdapter<Alternative> {
    val fieldNames = listOf("name", "price", "type")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Alternative {
        var name: String? = null
        // price is kept as a string and is not parsed into a number here.
        var price: String? = null
        var type: PriceType? = null

        loop@while(true) {
            when(reader.selectName(fieldNames)) {
                0 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> price = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // !! rejects a JSON null with a NullPointerException before safeValueOf is
                // reached, so that case never reaches the missing-field check.
                2 -> type = PriceType.safeValueOf(reader.nextString()!!)
                else -> break@loop
            }
        }

        if (name == null) {
            reader.throwMissingField("name")
        }

        if (price == null) {
            reader.throwMissingField("price")
        }

        if (type == null) {
            reader.throwMissingField("type")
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
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("price")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.price)
        // type is written as its rawValue string, the same form fromJson reads with nextString.
        writer.name("type")
        writer.value(value.type.rawValue)
    }
}
