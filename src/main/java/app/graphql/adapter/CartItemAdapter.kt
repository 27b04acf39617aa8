package app.graphql.adapter

import api.input.PriceType
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.api.json.JsonReader
import app.graphql.api.json.JsonWriter
import app.order3.Alternative3
import app.order3.BuilderHelpers
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Maps Alternative3 to an object with "name", "price" and "type". All three are required.
 */
class CartItemAdapter : ResponseAdapter<Alternative3> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Alternative3 {
        var name: String? = null
        var price: String? = null
        var type: PriceType? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> name = Adapters.stringAdapter.fromJson(reader, adapters)
                1 -> price = Adapters.stringAdapter.fromJson(reader, adapters)
                2 -> {
                    // A JSON null here fails checkNotNull rather than reaching the missing-field
                    // check below.
                    val rawValue = checkNotNull(reader.nextString())
                    // An unrecognised raw value becomes PriceType.UNKNOWN__ instead of failing, so
                    // strings not listed in PriceType still parse.
                    type = BuilderHelpers.entriesIteratorO(PriceType.Companion).asSequence()
                        .firstOrNull { it.rawValue == rawValue } ?: PriceType.UNKNOWN__
                }
                else -> {
                    // Checked only after the object ends, so field order in the payload does not
                    // matter.
                    if (name == null) reader.throwMissingField("name")
                    if (price == null) reader.throwMissingField("price")
                    if (type == null) reader.throwMissingField("type")
                    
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
        Adapters.stringAdapter.toJson(writer, adapters, value.name)
        
        writer.name("price")
        Adapters.stringAdapter.toJson(writer, adapters, value.price)
        
        writer.name("type")
        // The received string is not kept, so an UNKNOWN__ type is written with UNKNOWN__'s own
        // rawValue.
        writer.value(value.type.rawValue)
    }

    companion object {
        val instance = CartItemAdapter()
        private val RESPONSE_FIELDS = ListUtils.fieldNames("name", "price", "type")
    }
}
