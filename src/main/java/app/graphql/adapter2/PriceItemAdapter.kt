/*
 * Converts a price alternative to and from Alternative2, which has three required fields: name and
 * price as strings, and type as an AlternativePriceType enum carried as its raw string. fromJson
 * reads fields in any order, and toJson writes name, price, type.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.Alternative2
import app.request.AlternativePriceType
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter

@Suppress("NAME_SHADOWING")
object PriceItemAdapter : Adapter<Alternative2> {
    private val RESPONSE_NAMES = listOf("name", "price", "type")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Alternative2 {
        var _name: String? = null
        var _price: String? = null
        var _type: AlternativePriceType? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _price = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    // The lookup compares the string against every entry's rawValue. An unmatched
                    // string becomes UNKNOWN__ rather than an error, so the missingField check on
                    // type only fires when the key is absent. A null from nextString makes the !!
                    // throw.
                    _type = reader.nextString()!!
                        .let { string -> AlternativePriceType.entries.find { it.rawValue == string } }
                        ?: AlternativePriceType.UNKNOWN__
                }
                else -> break
            }
        }
        return Alternative2 (
            name = _name ?: missingField(reader, "name"),
            price = _price?: missingField(reader, "price"),
            type = _type?: missingField(reader, "type"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Alternative2) {
        writer.name("name");
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("price");
        StringAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.name("type");
        // Written as the raw string, mirroring the fromJson lookup.
        writer.value(value.type.rawValue)
    }
}
