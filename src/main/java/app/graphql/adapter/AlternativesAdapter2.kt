/*
 * Converts a PriceInfo2 to and from a JSON object whose one required field, alternatives, is an
 * array of objects, each handled by ProductItemAdapter3 wrapped with obj(). Reading collects the
 * array into a list in JSON order, and writing emits the same array in list order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.PriceInfo2
import app.order3.Alternative2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object AlternativesAdapter2 : Adapter<PriceInfo2> {
    private val FIELD_NAMES = listOf("alternatives")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceInfo2 {
        var alternatives: List<Alternative2>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Inside run the element adapter is the receiver, so the fromJson call below
                // decodes one element per pass until hasNext is false. An empty array gives an
                // empty list, not a missing field.
                0 -> alternatives = ProductItemAdapter3.obj().run {
                    reader.beginArray()
                    val list = mutableListOf<Alternative2>()

                    while (reader.hasNext()) {
                        list.add(fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    list
                }

                else -> return PriceInfo2(
                    alternatives ?: throwMissingField(reader, "alternatives")
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceInfo2) {
        writer.name("alternatives")
        // Inside apply, the toJson call below uses the element adapter for each Alternative2, not
        // this object's own toJson.
        ProductItemAdapter3.obj().apply {
            val list = value.alternatives
            writer.beginArray()
            list.forEach {
                toJson(writer, customScalarAdapters, it)
            }
            writer.endArray()
        }
    }
}
