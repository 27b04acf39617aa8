package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.PriceInfo4
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Wraps a single required list. An empty alternatives array is valid and gives an empty list.
 */
object AlternativesAdapter9 : ResponseAdapter<PriceInfo4> {
    val fieldNames = ListUtils.of("alternatives")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceInfo4 {
        var alternatives: ArrayList<Any?>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    val alternativesAdapter = Adapters.notNull(MenuOptionAdapter)
                    reader.beginArray()
                    // The list is rebuilt on each occurrence, so a repeated alternatives field
                    // replaces the earlier list rather than appending to it.
                    alternatives = ArrayList<Any?>()
                    while (reader.hasNext()) {
                        alternatives.add(alternativesAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    continue
                }
                else -> return PriceInfo4(alternatives ?: throwMissingField(reader, "alternatives"))
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceInfo4) {
        writer.name("alternatives")
        val alternativesAdapter = Adapters.notNull(MenuOptionAdapter)
        val alternatives = value.alternatives
        writer.beginArray()
        for (o1 in alternatives) {
            alternativesAdapter.toJson(writer, customScalarAdapters, o1)
        }
        writer.endArray()
    }
}
