/*
 * Converts an Alternative10 entry of name, price and PriceType to and from JSON, field for field
 * the same way CartItemAdapter handles Alternative3. fromJson dispatches on selectName indices,
 * and at an index outside 0 to 2 it requires all three fields before building the result. toJson
 * writes the three pairs inside an object the caller has opened, with the type as its raw string.
 */
package app.graphql.adapter

import api.input.PriceType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Alternative10
import app.order3.BuilderHelpers
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

class ProductItemAdapter : Adapter<Alternative10> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Alternative10 {
        var name: String? = null
        var price: String? = null
        var type: PriceType? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> name = StringAdapter.fromJson(reader, adapters)
                1 -> price = StringAdapter.fromJson(reader, adapters)
                2 -> {
                    // checkNotNull rejects a null type string with IllegalStateException. A string
                    // that no PriceType from BuilderHelpers carries becomes PriceType.UNKNOWN__
                    // instead.
                    val rawValue = checkNotNull(reader.nextString())
                    type = BuilderHelpers.entriesIteratorO(PriceType.Companion).asSequence()
                        .firstOrNull { it.rawValue == rawValue } ?: PriceType.UNKNOWN__
                }
                else -> {
                    if (name == null) throwMissingField(reader, "name")
                    if (price == null) throwMissingField(reader, "price")
                    if (type == null) throwMissingField(reader, "type")

                    return Alternative10(
                        name = name,
                        price = price,
                        type = type
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Alternative10) {
        writer.name("name")
        StringAdapter.toJson(writer, adapters, value.name)

        writer.name("price")
        StringAdapter.toJson(writer, adapters, value.price)

        writer.name("type")
        // For UNKNOWN__, its own raw string is written, not the unrecognised string that produced
        // it.
        writer.value(value.type.rawValue)
    }

    companion object {
        val instance = ProductItemAdapter()
        private val RESPONSE_FIELDS = ListUtils.listOf("name", "price", "type")
    }
}
