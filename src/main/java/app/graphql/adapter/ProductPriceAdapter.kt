/*
 * Serializes and parses Alternative8 as the JSON fields "name", "price" and "type". The first two
 * are plain strings, and type is carried as a PriceType rawValue. Decoding accepts the keys in any
 * order and then insists on all three.
 */
package app.graphql.adapter

import api.input.PriceType
import app.order3.Alternative8
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ProductPriceAdapter : Adapter<Alternative8> {
    /**
     * Index positions match the numbered branches in fromJson, so "type" must stay at index 2 for
     * the enum branch to receive it.
     */
    val FIELD_NAMES = listOf("name", "price", "type")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Alternative8) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("price")
        StringAdapter.toJson(writer, customScalarAdapters, value.price)
        // type is written as its rawValue string so that fromJson can look it up again in
        // PriceType.entries.
        writer.name("type").value(value.type.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Alternative8 {
        var name: String? = null
        var price: String? = null
        var type: PriceType? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> price = StringAdapter.fromJson(reader, customScalarAdapters)
                // The lookup falls back to PriceType.UNKNOWN__ when no entry's rawValue equals the
                // incoming string, so an unexpected price type still decodes.
                2 -> type = reader.nextString()!!.let { rawValue ->
                    PriceType.entries.firstOrNull { it.rawValue == rawValue } ?: PriceType.UNKNOWN__
                }
                else -> break@loop
            }
        }
        // These checks run only after the loop has consumed every key. Any field left unset stops
        // construction through throwMissingField, with the JSON key name.
        if (name == null) throwMissingField(reader, "name")
        if (price == null) throwMissingField(reader, "price")
        if (type == null) throwMissingField(reader, "type")
        return Alternative8(
            name = name,
            price = price,
            type = type
        )
    }
}
