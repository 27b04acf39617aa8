package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.PriceInfo2
import app.order3.ProductItem3
import app.ui5.throwMissingField

object AlternativesAdapter2 : ResponseAdapter<PriceInfo2> {
    private val FIELD_NAMES = listOf("alternatives")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceInfo2 {
        var alternatives: List<ProductItem3>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The array is read inline, one element at a time. An empty array gives an empty
                // list, while a missing key throws below.
                0 -> alternatives = Adapters.notNull(ProductItemAdapter3).run {
                    reader.beginArray()
                    val list = mutableListOf<ProductItem3>()

                    while (reader.hasNext()) {
                        list.add(fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    list
                }

                else -> return PriceInfo2(
                    alternatives = alternatives ?: throwMissingField(reader, "alternatives")
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceInfo2) {
        writer.name("alternatives")
        // Elements are written in list order, and fromJson appends them in array order, so a round
        // trip keeps the order.
        Adapters.notNull(ProductItemAdapter3).apply {
            val list = value.alternatives
            writer.beginArray()
            list.forEach {
                toJson(writer, customScalarAdapters, it)
            }
            writer.endArray()
        }
    }
}
