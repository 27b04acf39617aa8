/*
 * Converts an Alternative3 price entry, with a name, a price and a PriceType, to and from JSON.
 * fromJson dispatches on selectName indices and maps the type string onto a PriceType constant.
 * Once an index outside 0 to 2 arrives, it requires all three fields before building the result.
 * toJson writes the three pairs into an object the caller has already opened, with the type as its
 * raw string.
 */
package app.graphql.adapter

import api.input.PriceType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Alternative3
import app.order3.BuilderHelpers
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

class CartItemAdapter : Adapter<Alternative3> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Alternative3 {
        var name: String? = null
        var price: String? = null
        var type: PriceType? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> name = StringAdapter.fromJson(reader, adapters)
                1 -> price = StringAdapter.fromJson(reader, adapters)
                2 -> {
                    // The type must be a non-null string. It is compared against the rawValue of
                    // each PriceType yielded by BuilderHelpers, so an unrecognised string ends up
                    // as PriceType.UNKNOWN__ rather than causing an error.
                    val rawValue = checkNotNull(reader.nextString())
                    type = BuilderHelpers.entriesIteratorO(PriceType.Companion).asSequence()
                        .firstOrNull { it.rawValue == rawValue } ?: PriceType.UNKNOWN__
                }
                else -> {
                    if (name == null) throwMissingField(reader, "name")
                    if (price == null) throwMissingField(reader, "price")
                    if (type == null) throwMissingField(reader, "type")
                    
                    return Alternative3(
                        name = name,
                        price = price,
                        type = type
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Alternative3) {
        writer.name("name")
        StringAdapter.toJson(writer, adapters, value.name)
        
        writer.name("price")
        StringAdapter.toJson(writer, adapters, value.price)
        
        writer.name("type")
        writer.value(value.type.rawValue)
    }

    companion object {
        val instance = CartItemAdapter()
        private val RESPONSE_FIELDS = ListUtils.listOf("name", "price", "type")
    }
}
