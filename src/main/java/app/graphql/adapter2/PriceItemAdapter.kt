package app.graphql.adapter2

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.model4.Alternative2
import app.request.AlternativePriceType
import app.ui5.missingField

@Suppress("NAME_SHADOWING")
object PriceItemAdapter : ResponseAdapter<Alternative2> {
    private val RESPONSE_NAMES = listOf("name", "price", "type")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Alternative2 {
        var _name: String? = null
        var _price: String? = null
        var _type: AlternativePriceType? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // Price stays a string; no numeric parsing or format check is made here.
                1 -> _price = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    // An unrecognised type maps to UNKNOWN__ so parsing still succeeds. toJson
                    // then writes UNKNOWN__'s rawValue, not the received string.
                    _type = reader.nextString()!!
                        .let { string -> AlternativePriceType.entries.find { it.rawValue == string } }
                        ?: AlternativePriceType.UNKNOWN__
                }
                else -> break
            }
        }
        // All three fields are required. A null from nextString for "type" fails at !! before this
        // check.
        return Alternative2 (
            name = _name ?: missingField(reader, "name"),
            price = _price?: missingField(reader, "price"),
            type = _type?: missingField(reader, "type"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Alternative2) {
        writer.name("name");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("price");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.name("type");
        writer.value(value.type.rawValue)
    }
}
